// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name; its element is f.
package j4;

public final class w {
    public int f;
}
