/*
 * isUnsignedNumber is true only when descriptor.b() is true and the descriptor is one of the four
 * in unsignedNumberDescriptors.
 */
package app.json;

import c5.l1_2;
import c5.m1_2;
import c5.n1_2;
import c5.o1_2;

import java.util.Set;

public final class SupportedTypes {

    public static final Set<a5.e_2> unsignedNumberDescriptors = n5.r_2.G(new a5.e_2[]{m1_2.b, n1_2.b, l1_2.b, o1_2.b});

    public static final boolean isUnsignedNumber(a5.e_2 descriptor) {
        return descriptor.b() && unsignedNumberDescriptors.contains(descriptor);
    }
}
