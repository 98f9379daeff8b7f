/*
 * Wrapping adapter that writes a value with the adapter for its runtime class when the declared
 * type is a plain class or type variable, while reading goes straight to the declared delegate.
 * The constructor fixes the gson instance, delegate and declared type, and the write path looks up
 * a runtime adapter on each call.
 */
package com.google.gson.internal.bind;

import com.google.gson.s_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class m_2 extends s_2 {
    private final com.google.gson.e_2 a;
    private final s_2 b;
    private final Type c;

    m_2(com.google.gson.e_2 gson, s_2 delegate, Type declaredType) {
        this.a = gson;
        this.b = delegate;
        this.c = declaredType;
    }

    /**
     * Only a non-null value with a Class or TypeVariable declared type is swapped for its runtime
     * class; parameterized and array types are returned as declared.
     */
    private static Type e(Type declaredType, Object value) {
        if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
            declaredType = value.getClass();
        }
        return declaredType;
    }

    // Follows the chain of wrapped adapters and checks whether the innermost one is a k_2.c_2
    private static boolean f(s_2 adapter) {
        // Stops when unwrapping returns the same adapter, so a wrapper that returns itself cannot
        // loop forever.
        while (adapter instanceof l_2) {
            s_2 wrapped = ((l_2) adapter).e();
            if (wrapped == adapter) {
                break;
            }
            adapter = wrapped;
        }
        return adapter instanceof k_2.c_2;
    }

    @Override
    public Object b(
            k3.a_2 in)
            throws IOException {
        // Reading ignores runtime types and uses the declared delegate.
        return b.b(in);
    }

    @Override
    public void d(k3.c_2 out, Object value) throws IOException {
        s_2 chosen = b;
        Type runtimeType = e(c, value);
        // e returns c itself when nothing changes, so an identity check suffices; the runtime
        // adapter then wins unless it is a k_2.c_2 while the delegate's innermost adapter is not.
        if (runtimeType != c) {
            s_2 runtimeTypeAdapter = a.l(
                    com.google.gson.reflect.a_2.get(runtimeType));
            if (!(runtimeTypeAdapter instanceof k_2.c_2)
                    || f(b)) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.d(out, value);
    }
}
