/*
 * Names four gradient directions and maps c_sce values 1 to 4 onto them; from throws for any other
 * number.
 */
package com.cyririx.lib.views.container;

public enum ContainerGo {
    TOP_BOTTOM(1),
    LEFT_RIGHT(2),
    TL_BR(3),
    BL_TR(4);

    int value;

    ContainerGo(int value) {
        this.value = value;
    }

    public static ContainerGo from(int value){
        for(ContainerGo icon : ContainerGo.values()){
            if (icon.value == value)return icon;
        }
        throw new IllegalArgumentException();
    }
}
