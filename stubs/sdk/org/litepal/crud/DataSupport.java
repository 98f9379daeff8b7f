// Stand-in for LitePal 1.x DataSupport (see org/litepal/LitePal.java): the older model base, with its static queries.
package org.litepal.crud;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

import java.util.Collection;

public class DataSupport extends LitePalSupport {

    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.deleteAll(modelClass, conditions);
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        LitePal.saveAll(collection);
    }
}
