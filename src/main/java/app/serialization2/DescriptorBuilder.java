/*
 * Builder callback that DescriptorFactory passes to a5.h_2.b, so it runs whenever
 * PolymorphicSerializer creates its descriptor. It receives the builder as its only argument.
 */
package app.serialization2;

import c5.h1_2;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Fills in the descriptor of a {@link PolymorphicSerializer} with a "type" and a "value" element.
 */
public final class DescriptorBuilder extends Lambda implements Function1 {
    /**
     * Serializer whose baseClass names the value element and whose b list becomes the descriptor's
     * annotations.
     */
    public final PolymorphicSerializer<Object> g;

    @Override
    public Object invoke(Object value) {
        a5.a_2 builder = (a5.a_2) value;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        s3.k_2.B(c5.w0_2.b);
        h1_2 instance = h1_2.a;
        a5.a_2.a(builder, "type", h1_2.b, null, false, 12);
        // The value element's name embeds the text baseClass.a() returns: for Card the name is
        // kotlinx.serialization.Polymorphic<Card>.
        a5.a_2.a(builder, "value",
                a5.h_2.c(new StringBuilder("kotlinx.serialization.Polymorphic<").append((Object) g.baseClass.a())
                .append('>').toString(), a5.i_2.a_2.a, new a5.e_2[0], null, 8), null, false, 12);
        List<? extends Annotation> annotations = g.b;
        Intrinsics.checkNotNullParameter(annotations, "<set-?>");
        // b is read at build time, so the annotations set on the serializer before its first a()
        // call are the ones the descriptor keeps.
        builder.a = annotations;
        return Unit.INSTANCE;
    }

    public DescriptorBuilder(PolymorphicSerializer<Object> serializer) {
        super(1);
        g = serializer;
    }
}
