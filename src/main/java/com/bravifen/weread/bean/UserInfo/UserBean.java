/*
 * Response bean for the signed-in user: data wraps the user record with service, invite and
 * author-center links, feature switches, a notice, advertising settings and the email-binding
 * prompt flags. The nested BindTip carries the prompt state returned after sign-in, separately
 * from the plain bindTip integer.
 */
package com.bravifen.weread.bean.UserInfo;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.SwitchStatus;
import com.cyririx.lib.bean.UserInfo;

import java.io.Serializable;

public class UserBean extends BaseBean {
    public User data;

    public class User {
        public UserInfo user;
        public String svip_url;
        public String sign;
        public String ip;
        public String custom;
        public String copyRight;
        public String custom_service_url;
        public String invite_url;
        public int google_pay;

        public String author_center;
        public NoticeBean notice;
        public SwitchStatus switchStatus;
        public String luckoneWread;
        public int ads_type;//0:阅读完不投放  1:直接投放按钮
        public int adsBookTime;
        public int flag_fb;
        public int bindTip;//是否弹出绑定邮箱
        public BindTip newBindTip;//签到后是否弹出绑定邮箱

        public class BindTip implements Serializable {
            public int dailyShowNum;
            public int status;//0:不弹窗 1:弹窗
        }
    }
}
