// Stand-in for kotlin.jvm.internal.Ref.IntRef under an invented name; its element is read as value.
package runtime;

public final class IntBox {
    public int value;
}
