/*
 * Mutable, serializable holder of four values of independent types, read through o1() to o4() and
 * set through the same-named one-argument overloads. The shorter constructors leave the trailing
 * slots null, and serialization succeeds only if the held values are themselves serializable.
 */
package com.cyririx.lib.utils;

import java.io.Serializable;

public class SDTQ<S, D, T, Q> implements Serializable {

    private S first;
    private D second;
    private T third;
    private Q fourth;


    /**
     * Every constructor ends here and assigns through the setters.
     */
    public SDTQ(S object1, D object2, T object3, Q object4) {
        o1(object1);
        o2(object2);
        o3(object3);
        o4(object4);
    }

    public SDTQ(S object1, D object2, T object3) {
        this(object1, object2, object3, null);
    }

    public SDTQ(S object1, D object2) {
        this(object1, object2, null);
    }

    public SDTQ(S object) {
        this(object, null);
    }

    public S o1() {
        return first;
    }
    
    public D o2() {
        return second;
    }
   
    public T o3() {
        return third;
    }
    
    public Q o4() {
        return fourth;
    }

    public void o1(S first) {
        this.first = first;
    }

    public void o2(D second) {
        this.second = second;
    }

    public void o3(T third) {
        this.third = third;
    }

    public void o4(Q fourth) {
        this.fourth = fourth;
    }
}
