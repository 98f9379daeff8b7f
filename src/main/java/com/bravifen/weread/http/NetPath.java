/*
 * A central table of server endpoint URLs. Each public field is the base host string plus a
 * relative path, computed once when the class is first loaded, in declaration order. Callers pass
 * these strings to the HTTP helpers; for example, CheckOrderService posts an order number to
 * PAY_CHECK_ORDER through HttpUtil.PostSign. The class has no methods. Its only shared state is
 * these static strings, and any class can reassign them because none of them is final.
 */
package com.bravifen.weread.http;

/**
 * The URLs can be read without an instance; only msg belongs to an object. Reassigning a public
 * field such as PAY_GOOGLE changes it for every later caller in the process, because each field is
 * a single static slot.
 */
public class NetPath {
    private static String BASE_HOST_PATH = "https://api.bookserver.example/";  //服务器请求地址
    /**
     * This is a complete URL with its own query string, not built from BASE_HOST_PATH. It is an
     * instance field, so it exists only on a NetPath object, unlike every other field here.
     */
    private String msg = "https://api.bookserver.example/app/test/googleIosPush?site=2&dt=DEVICE_TOKEN_PLACEHOLDER";
    //----------------------------login----------------------------//
    public static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    public static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    public static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";
    public static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    //---------------------------Book detail--------------------------//
    public static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    /**
     * BOOK_DETAIL_DATA and BOOK_CHAPTER use app/content, while BOOKDETAIL further down uses
     * app/book/detail, so the two detail URLs are separate paths.
     */
    public static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    //---------------------------Bookshelf----------------------------//
    public static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";
    /**
     * Adding to and removing from the shelf go through app/user, while reading the shelf uses
     * app/book.
     */
    public static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    public static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    //---------------------------add the readTime-----------------------//
    public static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";
    public static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";
    //----------------------------category------------------------------//
    public static String CATEGORY = BASE_HOST_PATH + "app/category/category";
    //-----------------------------history------------------------------//
    public static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    public static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    //------------------------------task-------------------------------//
    public static String TASK_LIST = BASE_HOST_PATH + "app/task/index";
    public static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";
    public static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    public static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";
    public static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    //------------------------------分享任务------------------------------//
    public static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    //-----------------------------feedback-------------------------------//
    public static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    //-----------------------------Auto Buy-------------------------------//
    public static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    //--------------------------------bookstores---------------------------//
    public static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";
    /**
     * These bookstore lists live under app/category, while the BOOKLIST_* fields near the end use
     * app/book. For example, BOOKSTORES_HOT resolves to .../app/category/hot but BOOKLIST_HOT_BOOK
     * resolves to .../app/book/hot.
     */
    public static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";
    public static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    public static String GUESS_YOULIKE = BASE_HOST_PATH + "app/book/guessYouLike";
    public static String BOOKSTORES_LATEST = BASE_HOST_PATH + "app/category/latest";
    public static String BOOKSTORES_FREE = BASE_HOST_PATH + "app/category/free";
    public static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH + "app/category/adsBook";
    public static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH + "app/category/discountBook";
    public static String BOOKSTORES_SHORT = BASE_HOST_PATH + "app/category/short";
    public static String BOOKSTORES_HOT = BASE_HOST_PATH + "app/category/hot";
    public static String BOOKSTORES_BOY = BASE_HOST_PATH + "app/category/boy";
    //--------------------------------booklist share------------------------//
    public static String BOOKLIST_SHARE = BASE_HOST_PATH + "app/category/share";
    //--------------------------------books share------------------------//
    public static String SHARE = BASE_HOST_PATH + "app/content/share";
    //-------------------------------UPDATE------------------------------//
    public static String UPDATE = BASE_HOST_PATH + "app/index/update";
    //-------------------------------detail------------------------------//
    public static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";

    //------------------------------invite--------------------------------//
    public static String INVITE = BASE_HOST_PATH + "index/index/invite";

    //------------------------------search--------------------------------//
    public static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    public static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";

    //----------------------------chapter last word------------------------//
    public static String CHAPTER_LAST = BASE_HOST_PATH + "app/content/chapterLast";

    //------------------------------coupon-------------------------------//
    public static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    /**
     * Both chapter-purchase paths use underscores (preview_detail, ads_detail) where most paths
     * here use camel case, and each segment is sent exactly as written.
     */
    public static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    public static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";

    //------------------------------pay--------------------------------//
    public static String PAY_PAYPAL = BASE_HOST_PATH + "app/pay/paypal";
    public static String PAY_CLIENTTOKEN = BASE_HOST_PATH + "app/pay/paypalClientToken";
    public static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    public static String PAY_GOOGLE_ORDER = BASE_HOST_PATH + "app/pay/googleOrder";
    /**
     * PAY_ORDER (OrderInit) and PAY_AHDI_ORDER (Ahdi) start with capitals; the path part of a URL
     * is case-sensitive under the URI standard, so the capitals count.
     */
    public static String PAY_ORDER = BASE_HOST_PATH + "app/pay/OrderInit";
    public static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    public static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    public static String PAY_AHDI_ORDER = BASE_HOST_PATH + "app/pay/Ahdi";
    /**
     * PAY_GOOGLE, PAY_GOOGLE2, PAY_GOOGLE_NEW (googleReport) and PAY_GOOGLE_ORDER above are four
     * distinct paths under app/pay.
     */
    public static String PAY_GOOGLE = BASE_HOST_PATH + "app/pay/google";
    public static String PAY_GOOGLE2 = BASE_HOST_PATH + "app/pay/google2";
    public static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    public static String PAY_VTC = BASE_HOST_PATH + "app/pay/vtc";
    /**
     * CheckOrderService posts orderNum here, and until a reply reports status 1 it makes at most
     * three requests in all, 3 seconds apart.
     */
    public static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";

    //--------------------------device token---------------------------//
    public static String POST_USER_DEVICE = BASE_HOST_PATH + "app/index/device";

    //--------------------------koment--------------------------------//
    public static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    public static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";

    //---------------------------常见问题------------------------------//
    public static String PROBLEM = BASE_HOST_PATH + "app/index/problem";

    //---------------------------打赏-----------------------------------//
    public static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    public static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";

    public static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";

    public static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";  //打赏排行榜
    public static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";  //邀请码
    public static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";//错误收集日志接口
    public static String USER_VIP = BASE_HOST_PATH + "app/user/vip";  //vip
    public static String TEST = BASE_HOST_PATH + "app/test/tes";
    /**
     * pri_po targets app/index/errorReport, which is a separate path from ERROR_LOG's
     * app/index/errorLog.
     */
    public static String pri_po = BASE_HOST_PATH + "app/index/errorReport";//保存错误日志

    /**
     * New_PARAMS
     */
    public static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";  //新书推荐
    /**
     * Field names here do not always match their paths: BOOKLIST_ADS_BOOK resolves to
     * app/book/free, and BOOKLIST_FRIEND_FAVORITE_BOOK resolves to app/book/book.
     */
    public static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";  //免费阅读
    public static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";  //限时打折
    public static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";  //短篇精彩
    public static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH + "app/book/hot";  //火爆人气
    public static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";  //推荐标签
    public static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH + "app/book/book";  //友情推荐
    public static String BOOK_CATEGORY = BASE_HOST_PATH + "app/book/gener";  //书库种类  category

    public static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
}
