package com.cyririx.lib.callback;

/**
 * Callback for showing an ad; the three arguments report whether it showed, the position and the
 * sequence index.
 */
public interface OnAdCallBack {
    /**
     * @param sucess  是否显示成功
     * @param scene   广告位置
     * @param adIndex 广告序列
     */
    void result(boolean sucess, int scene, int adIndex);
}
