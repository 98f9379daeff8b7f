/*
 * Hands out one lazily created instance through get; SeraHuoShan forwards each user id change to
 * its setUser and removeUser.
 */
package com.cyririx.lib.statistics;

// 该类已废弃
@Deprecated
class SeraKoChava {

    private static volatile SeraKoChava singleton = null;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create only one
     * instance.
     */
    protected static SeraKoChava get() {
        if (singleton == null) {
            synchronized (SeraKoChava.class) {
                if (singleton == null) {
                    singleton = new SeraKoChava();
                }
            }
        }
        return singleton;
    }

    protected void 登录(String way, String page) {
    }

    protected void 注册(String way, String source) {
    }

    protected void 支付成功(String page, String order, double money, int actuallyMoney) {
    }

    protected void setUser(int id) {
    }

    protected void removeUser() {
    }
}
