/*
 * Serializer for a base class that exposes a descriptor built from that class and an annotation
 * list. DescriptorFactory creates the descriptor on the first a() call, DescriptorBuilder fills in
 * its elements and annotations, and the result is wrapped with baseClass and cached. f() and
 * toString report the base class.
 */
package app.serialization2;


import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Serializer for values of the given base class; its descriptor is built lazily.
 */
public final class PolymorphicSerializer<T> extends c5.b_2<T> {
    /**
     * Class the serializer covers; it is returned by f() and printed by toString, for example as
     * kotlinx.serialization.PolymorphicSerializer(baseClass: X).
     */
    public final p4.c_2<T> baseClass;
    /**
     * Annotations that DescriptorBuilder copies into the descriptor; starts as EmptyList.INSTANCE.
     */
    public List<? extends Annotation> b;
    public final Lazy c;

    @Override
    public String toString() {
        return new StringBuilder("kotlinx.serialization.PolymorphicSerializer")
                .append("(baseClass: ").append(baseClass).append(')').toString();
    }

    public PolymorphicSerializer(p4.c_2<T> baseClass) {
        this.baseClass = baseClass;
        this.b = EmptyList.INSTANCE;
        // Builds a "kotlinx.serialization.Polymorphic" descriptor whose elements DescriptorBuilder
        // adds, then wraps it with baseClass as context.
        final class DescriptorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                a5.e_2 desc = a5.h_2.b("kotlinx.serialization.Polymorphic",
                        a5.c_2.a_2.a, new a5.e_2[0],
                        new DescriptorBuilder((PolymorphicSerializer) PolymorphicSerializer.this));
                p4.c_2<T> context = PolymorphicSerializer.this.baseClass;
                Intrinsics.checkNotNullParameter(context, "context");
                return new a5.b_2(desc, context);
            }

            public DescriptorFactory() {
                super(0);
            }
        }
        // PUBLICATION mode lets several threads run the factory at once and keeps the first
        // finished descriptor for all, so the factory may run more than once.
        this.c = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorFactory());
    }

    @Override
    public a5.e_2 a() {
        // Calls after the first return the cached descriptor, so changes to b made after that
        // point are not reflected.
        return (a5.e_2) c.getValue();
    }

    @Override
    public p4.c_2<T> f() {
        return baseClass;
    }
}
