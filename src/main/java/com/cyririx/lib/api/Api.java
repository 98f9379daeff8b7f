/*
 * Hands out string values held as static members of WeReadApi through public static no-argument
 * methods, so callers reach them with a method call instead of naming WeReadApi directly. Most
 * methods return the WeReadApi member whose name matches the method's own name, and the rest
 * return a string literal. None takes parameters, keeps state of its own or needs calls in any
 * order, so each accessor stands alone.
 */
package com.cyririx.lib.api;

/**
 * Declares no fields and no constructor, so Java supplies a public no-argument one. Every member
 * is static, so callers never need an instance.
 */
public class Api {

    /**
     * Like the methods after it that read WeReadApi, returns that class's member of the same name
     * unchanged. Renaming such a member means changing the matching accessor here, while callers
     * of Api keep using the accessor's name.
     */
    public static String ERROR_LOG() {
        return WeReadApi.ERROR_LOG;
    }

    public static String LOGIN_DEVICE() {
        return WeReadApi.LOGIN_DEVICE;
    }

    public static String LOGIN_FACEBOOK() {
        return WeReadApi.LOGIN_FACEBOOK;
    }

    public static String LOGIN_GOOGLE() {
        return WeReadApi.LOGIN_GOOGLE;
    }

    public static String UPDATE() {
        return WeReadApi.UPDATE;
    }

    public static String LOGIN_ACCOUNT() {
        return WeReadApi.LOGIN_ACCOUNT;
    }

    public static String REFRESH_TOKEN() {
        return WeReadApi.REFRESH_TOKEN;
    }

    public static String READ_TIME() {
        return WeReadApi.READ_TIME;
    }

    public static String 订阅信息接口() {
        return "";
    }

    public static String TASK_LIST() {
        return WeReadApi.TASK_LIST;
    }

    public static String TASK_REWARD() {
        return WeReadApi.TASK_REWARD;
    }

    public static String TASK_FINISH() {
        return WeReadApi.TASK_FINISH;
    }

    public static String ADS_BUY_CHAPTER() {
        return WeReadApi.ADS_BUY_CHAPTER;
    }

    /**
     * Names written in Chinese are ordinary Java identifiers. Callers and the WeReadApi member
     * must use exactly the same characters, so a changed character on either side breaks
     * compilation rather than behaviour.
     */
    public static String 签到任务() {
        return WeReadApi.签到任务;
    }

    public static String TASK_SIGN() {
        return WeReadApi.TASK_SIGN;
    }

    public static String MONEY_BUY_CHAPTER() {
        return WeReadApi.MONEY_BUY_CHAPTER;
    }

    public static String 深链解析() {
        return WeReadApi.深链解析;
    }

    public static String BOOKDETAIL() {
        return WeReadApi.BOOKDETAIL;
    }

    public static String BOOK_DETAIL_DATA() {
        return WeReadApi.BOOK_DETAIL_DATA;
    }

    /**
     * Despite its verb-like name and lack of arguments, this accessor and the two after it do no
     * lookup. Each returns the WeReadApi member of the same name as it stands.
     */
    public static String getChapterId() {
        return WeReadApi.getChapterId;
    }

    public static String getBookInfo() {
        return WeReadApi.getBookInfo;
    }

    public static String getChapterContent() {
        return WeReadApi.getChapterContent;
    }

    public static String CHAPTER_DIG() {
        return WeReadApi.CHAPTER_DIG;
    }

    public static String banner接口() {
        return "";
    }

    public static String 开屏页() {
        return WeReadApi.开屏页;
    }

    public static String 书城小编推荐() {
        return WeReadApi.书城小编推荐;
    }

    public static String 书城Feed流() {
        return WeReadApi.书城Feed流;
    }

    public static String 猜你喜欢() {
        return WeReadApi.猜你喜欢;
    }

    public static String 新人福利页() {
        return WeReadApi.新人福利页;
    }

    public static String CHAPTER_LAST() {
        return WeReadApi.CHAPTER_LAST;
    }

    public static String 书架() {
        return "";
    }

    public static String ADD_BOOKSHELF() {
        return WeReadApi.ADD_BOOKSHELF;
    }

    public static String REMOVE_BOOKSHELF() {
        return WeReadApi.REMOVE_BOOKSHELF;
    }

    public static String GET_BOOKSHELF() {
        return WeReadApi.GET_BOOKSHELF;
    }

    public static String SEARCH_RESULT() {
        return WeReadApi.SEARCH_RESULT;
    }

    public static String SEARCH_INDEX() {
        return WeReadApi.SEARCH_INDEX;
    }

    public static String 阅读器中间页() {
        return "";
    }

    public static String 阅读器完结书承接弹窗() {
        return WeReadApi.阅读器完结书承接弹窗;
    }

    public static String PAY_CONFIG() {
        return WeReadApi.PAY_CONFIG;
    }

    public static String payChannel() {
        return "";
    }

    public static String PAY_GOODS() {
        return WeReadApi.PAY_GOODS;
    }

    /**
     * Reads the member named checkOrder, which is separate from the PAY_CHECK_ORDER member read
     * further down. Nothing in this class ties the two values together.
     */
    public static String checkOrder() {
        return WeReadApi.checkOrder;
    }

    public static String AUTO_BUY() {
        return WeReadApi.AUTO_BUY;
    }

    public static String autoConfig() {
        return WeReadApi.autoConfig;
    }

    public static String bookAutoBuy() {
        return WeReadApi.bookAutoBuy;
    }

    public static String BILLING_DETAILS() {
        return WeReadApi.BILLING_DETAILS;
    }

    public static String 账户绑定信息() {
        return "";
    }

    public static String BIND_ACCOUNT() {
        return WeReadApi.BIND_ACCOUNT;
    }

    public static String READ_HISTORY() {
        return WeReadApi.READ_HISTORY;
    }

    public static String CLEAR_HISTORY() {
        return WeReadApi.CLEAR_HISTORY;
    }

    public static String 申请游客账户() {
        return "";
    }

    public static String 检查用户状态() {
        return WeReadApi.检查用户状态;
    }

    public static String 分享书籍() {
        return WeReadApi.分享书籍;
    }

    public static String 任务列表() {
        return WeReadApi.任务列表;
    }

    public static String 任务领取() {
        return WeReadApi.任务领取;
    }

    public static String 原创书籍() {
        return WeReadApi.原创书籍;
    }

    public static String 包年评论() {
        return WeReadApi.包年评论;
    }

    public static String 包年商品详情() {
        return WeReadApi.包年商品详情;
    }

    public static String 运营弹窗配置() {
        return WeReadApi.运营弹窗配置;
    }

    public static String WRITECODE() {
        return WeReadApi.WRITECODE;
    }

    public static String REPORT_COMMENT() {
        return WeReadApi.REPORT_COMMENT;
    }

    public static String PAY_GOOGLE_NEW() {
        return WeReadApi.PAY_GOOGLE_NEW;
    }

    public static String PAY_PAYER_MAX_ORDER() {
        return WeReadApi.PAY_PAYER_MAX_ORDER;
    }

    public static String getOrder() {
        return WeReadApi.getOrder;
    }

    public static String AppsFlyer上报() {
        return WeReadApi.AppsFlyer上报;
    }

    public static String 安装来源上报() {
        return WeReadApi.安装来源上报;
    }

    public static String 安装来源信息解析() {
        return WeReadApi.安装来源信息解析;
    }

    public static String 热门书籍() {
        return WeReadApi.热门书籍;
    }

    public static String SHARE() {
        return WeReadApi.SHARE;
    }

    public static String postChapter() {
        return WeReadApi.postChapter;
    }

    public static String getSpeechChapterUrl() {
        return WeReadApi.getSpeechChapterUrl;
    }

    public static String speechChapterList() {
        return WeReadApi.speechChapterList;
    }

    /**
     * Reads a different WeReadApi member from the one postChapter reads, so the two can hold
     * different values. Callers must pick the accessor matching the member they mean.
     */
    public static String postChapter1() {
        return WeReadApi.postChapter1;
    }

    public static String 每日更新书籍() {
        return WeReadApi.每日更新书籍;
    }

    public static String 特供书籍列表() {
        return WeReadApi.特供书籍列表;
    }

    public static String SHARE_TASK_FINISH() {
        return WeReadApi.SHARE_TASK_FINISH;
    }

    public static String BOOKLIST_SHORT_BOOK() {
        return WeReadApi.BOOKLIST_SHORT_BOOK;
    }

    public static String BOOKLIST_NEW_BOOK() {
        return WeReadApi.BOOKLIST_NEW_BOOK;
    }

    public static String BOOKLIST_SHARE() {
        return WeReadApi.BOOKLIST_SHARE;
    }

    public static String BOOKLIST_BOOK_LABEL() {
        return WeReadApi.BOOKLIST_BOOK_LABEL;
    }

    public static String BOOKLIST_COMPLETE() {
        return "";
    }

    public static String BOOKLIST_DISCOUNT_BOOK() {
        return WeReadApi.BOOKLIST_DISCOUNT_BOOK;
    }

    public static String 广告专区书籍列表() {
        return "";
    }

    public static String BOOKLIST_ADS_BOOK() {
        return WeReadApi.BOOKLIST_ADS_BOOK;
    }

    public static String BOOKLIST_FRIEND_FAVORITE_BOOK() {
        return WeReadApi.BOOKLIST_FRIEND_FAVORITE_BOOK;
    }

    public static String 精品推荐() {
        return WeReadApi.精品推荐;
    }

    public static String BOOKLIST_HOT_BOOK() {
        return WeReadApi.BOOKLIST_HOT_BOOK;
    }

    public static String BOOKLIST_BORROW() {
        return "";
    }

    public static String 限时金币情况() {
        return "";
    }

    public static String 领取订阅金币() {
        return "";
    }

    public static String SVip商品列表() {
        return "";
    }

    public static String 充值活动列表() {
        return "";
    }

    public static String 充值活动奖励领取() {
        return "";
    }

    public static String 优惠券() {
        return WeReadApi.优惠券;
    }

    public static String TRIGGER_DISCOUNT() {
        return WeReadApi.TRIGGER_DISCOUNT;
    }

    public static String DISCOUNT() {
        return WeReadApi.DISCOUNT;
    }

    /**
     * Returns PAY_CHECK_ORDER, which is independent of the checkOrder accessor above. Changing one
     * member does not affect the other.
     */
    public static String PAY_CHECK_ORDER() {
        return WeReadApi.PAY_CHECK_ORDER;
    }

    public static String BOOKSTORES_INDEX() {
        return WeReadApi.BOOKSTORES_INDEX;
    }

    public static String CONTENT_NEXT() {
        return WeReadApi.CONTENT_NEXT;
    }

    public static String MY_KOMENTAR_LIST() {
        return "";
    }

    public static String MY_KOMENTAR_DELETE() {
        return "";
    }

    public static String KOMENTAR_LIST() {
        return WeReadApi.KOMENTAR_LIST;
    }

    public static String POST_KOMENTAR() {
        return WeReadApi.POST_KOMENTAR;
    }

    public static String TASK_WEEKTIME() {
        return WeReadApi.TASK_WEEKTIME;
    }

    public static String REWARD_CONTINUE_BOOK() {
        return "";
    }

    public static String REWARD_DOREWARD() {
        return WeReadApi.REWARD_DOREWARD;
    }

    public static String REWARD_INDEX() {
        return WeReadApi.REWARD_INDEX;
    }

    public static String REWARD_RANK() {
        return WeReadApi.REWARD_RANK;
    }

    public static String FEEDBACK() {
        return WeReadApi.FEEDBACK;
    }

    public static String FB账号迁移() {
        return WeReadApi.FB账号迁移;
    }

    public static String PROBLEM() {
        return WeReadApi.PROBLEM;
    }

    /**
     * This is the one accessor whose name differs from the member it reads: it returns
     * WeReadApi.BASE_HOST_PATH. A search in WeReadApi for a field named like this method finds
     * nothing, and a rename of BASE_HOST_PATH must be mirrored here.
     */
    public static String 域名() {
        return WeReadApi.BASE_HOST_PATH;
    }

    public static String BOOKSTORES_RANKLIST() {
        return WeReadApi.BOOKSTORES_RANKLIST;
    }

    public static String BOOK_CATEGORY() {
        return WeReadApi.BOOK_CATEGORY;
    }

    public static String BOOK_CHAPTER() {
        return WeReadApi.BOOK_CHAPTER;
    }

    public static String READ_CHAPTER() {
        return WeReadApi.READ_CHAPTER;
    }

    public static String 书架_推荐() {
        return "";
    }

    public static String 阅读书籍排行列表() {
        return "";
    }

    public static String 游客登录() {
        return "";
    }

    /**
     * Accessor names copy each WeReadApi member's own spelling, so lower camel case, upper snake
     * case and Chinese names sit side by side. Keeping the method name equal to the member name
     * when adding one preserves the mapping that only 域名 departs from.
     */
    public static String chapterSubscribe() {
        return WeReadApi.chapterSubscribe;
    }

    /**
     * Last accessor, following the same pattern of returning the identically named WeReadApi
     * member with no processing.
     */
    public static String chapterComment() {
        return WeReadApi.chapterComment;
    }
}
