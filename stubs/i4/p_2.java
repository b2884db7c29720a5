// Stand-in for kotlin.jvm.functions.Function2 under another minified name, as functions.p_2.
package i4;

public interface p_2 extends functions.p_2 {
}
