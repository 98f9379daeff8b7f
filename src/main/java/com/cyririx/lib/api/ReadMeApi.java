/*
 * Keeps the endpoint addresses of a second backend host. Many field names and relative paths match
 * NovelaBomApi, and some routes appear only here, such as Twitter login, VIP, invite and several
 * payment routes. Each static field is built once at class initialization by appending a path to
 * BASE_HOST_PATH. Code in the package picks a backend by the class it names when reading a field;
 * the two classes share no state, so a path edited in one stays unchanged in the other. One
 * instance field, msg, holds a complete address with a query string and does not use the base.
 */
package com.cyririx.lib.api;

/**
 * Package-private, so only classes in com.cyririx.lib.api can read these fields. Every member
 * except msg is static and is read without an object.
 */
class ReadMeApi {
    /**
     * Unlike NovelaBomApi's base, this one is final and a literal, so base plus each path literal
     * is a constant expression fixed before any code runs. The derived fields are still non-final
     * and can be reassigned within the package. This host differs from the one in msg, so
     * switching hosts here leaves msg as it is.
     */
    protected static final String BASE_HOST_PATH = "https://dev.backend-b.example/";
    protected static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    protected static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";
    protected static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    protected static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    /**
     * This route is app/book/bookshelf, while NovelaBomApi reaches its bookshelf through a
     * differently named route, so the two fields are not interchangeable.
     */
    protected static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";
    /**
     * The BOOKSTORES_* fields live under app/category/, while the BOOKLIST_* fields below use
     * app/book/ for similar words (latest, free, short, discountBook); keep the prefix when
     * editing either group.
     */
    protected static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH + "app/category/adsBook";
    protected static String BOOKSTORES_HOT = BASE_HOST_PATH + "app/category/hot";
    protected static String BOOKSTORES_FREE = BASE_HOST_PATH + "app/category/free";
    protected static String BOOKSTORES_LATEST = BASE_HOST_PATH + "app/category/latest";
    protected static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";
    protected static String BOOKSTORES_SHORT = BASE_HOST_PATH + "app/category/short";
    protected static String CATEGORY = BASE_HOST_PATH + "app/category/category";
    protected static String BOOKSTORES_BOY = BASE_HOST_PATH + "app/category/boy";
    protected static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH + "app/category/discountBook";
    protected static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    protected static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    protected static String CHAPTER_LAST = BASE_HOST_PATH + "app/content/chapterLast";
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    protected static String REPORT_BOOK = BASE_HOST_PATH + "app/comment/reportBook";
    /**
     * ADD_BOOKSHELF and collection further down resolve to the same address but are separate
     * fields.
     */
    protected static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    protected static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    protected static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";
    protected static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";
    protected static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    protected static String POST_USER_DEVICE = BASE_HOST_PATH + "app/index/device";
    protected static String USER_VIP = BASE_HOST_PATH + "app/user/vip";
    protected static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    protected static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    /**
     * INVITE is the only path here that does not start with app/; concatenation gives the base
     * followed directly by index/index/invite.
     */
    protected static String INVITE = BASE_HOST_PATH + "index/index/invite";
    protected static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    protected static String REWARD_CONTINUE_BOOK = BASE_HOST_PATH + "app/continuebook/rewardContinueBook";
    protected static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    protected static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    protected static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";
    protected static String TASK_LIST = BASE_HOST_PATH + "app/task/index";
    protected static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    protected static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";
    /**
     * TASK_FINISH, ERROR_LOG and WRITECODE are built the same way as their neighbours despite the
     * different spacing around the plus signs.
     */
    protected static String TASK_FINISH= BASE_HOST_PATH+ "app/task/finish";
    protected static String UPDATE = BASE_HOST_PATH + "app/index/update";
    protected static String ERROR_LOG = BASE_HOST_PATH+"app/index/errorLog";
    protected static String WRITECODE = BASE_HOST_PATH+"app/user/writeCode";

    //搜索相关
    protected static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";
    protected static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";


    //书籍详情 reader
    protected static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
    protected static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    protected static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";
    protected static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    protected static String SHARE = BASE_HOST_PATH + "app/content/share";
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    protected static String GUESS_YOULIKE = BASE_HOST_PATH+"app/book/guessYouLike";


    //书籍分类
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH+"app/book/latest";
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH+"app/book/free";
    protected static String BOOKLIST_DISCOUNT_BOOK =BASE_HOST_PATH+ "app/book/discountBook";
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH+"app/book/short";
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH+"app/book/tag";
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH+"app/book/book";
    /**
     * BOOKLIST_SHARE uses app/category/ although it sits among BOOKLIST_* fields that otherwise
     * use app/book/.
     */
    protected static String BOOKLIST_SHARE = BASE_HOST_PATH+"app/category/share";
    protected static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH+"app/book/hot";

    //支付
    protected static String PAY_GOODS= BASE_HOST_PATH+"app/pay/goods";
    protected static String PAY_GOOGLE=BASE_HOST_PATH+"app/pay/google";
    /**
     * PAY_ORDER points at app/pay/OrderInit, a route separate from getOrder near the end of the
     * class, which uses app/pay/orderCreate.
     */
    protected static String PAY_ORDER=BASE_HOST_PATH+"app/pay/OrderInit";
    /**
     * Same string as checkOrder further down; the two fields must be changed together to keep them
     * equal.
     */
    protected static String PAY_CHECK_ORDER=BASE_HOST_PATH+"app/pay/checkOrder";
    protected static String PAY_CONFIG=BASE_HOST_PATH+"app/pay/payConfig";
    protected static String PAY_GOOGLE2=BASE_HOST_PATH+"app/pay/google2";
    protected static String PAY_UNIPIN_ORDER=BASE_HOST_PATH+"app/pay/yinni";
    protected static String PAY_VTC=BASE_HOST_PATH+"app/pay/vtc";
    protected static String PAY_PAYPAL=BASE_HOST_PATH+"app/pay/paypal";
    protected static String PAY_AHDI_ORDER=BASE_HOST_PATH+"app/pay/Ahdi";
    protected static String PAY_GOOGLE_ORDER=BASE_HOST_PATH+"app/pay/googleOrder";
    protected static String PAY_CLIENTTOKEN=BASE_HOST_PATH+"app/pay/paypalClientToken";
    protected static String PAY_PAYER_MAX_ORDER=BASE_HOST_PATH+"app/pay/payerMax";
    protected static String PAY_GOOGLE_NEW=BASE_HOST_PATH+"app/pay/googleReport";


    //其他
    protected static String TEST=BASE_HOST_PATH+"app/test/tes";
    /**
     * An instance field, not static, so it exists only on a ReadMeApi object and cannot be read by
     * class name like the other fields. It is a complete address on a host other than
     * BASE_HOST_PATH and carries its own query parameters, so changing the base has no effect on
     * it.
     */
    private final String msg="https://live.backend-b.example/app/test/googleIosPush?appid=4&dt=DEVICE_TOKEN_PLACEHOLDER";
    protected static String BOOK_CATEGORY = BASE_HOST_PATH+ "app/book/gener";
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    /**
     * BOOKSTORES_RANKLIST and BOOKSTORES_INDEX use app/book/, unlike the other BOOKSTORES_* fields
     * near the top, which use app/category/.
     */
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";
    protected static String REPORT_COMMENT = BASE_HOST_PATH + "app/comment/reportComment";
    protected static String PROBLEM=BASE_HOST_PATH+"app/index/problem";
    protected static String 开屏页=BASE_HOST_PATH+"app/index/openScreen";
    /**
     * The Login segment is capitalized here and in LOGIN_DEVICE, unlike the googleLogin,
     * twitterLogin and facebookLogin routes; the path is sent exactly as written.
     */
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH+"app/Login/accountLogin";
    protected static String BIND_ACCOUNT=BASE_HOST_PATH+"app/user/bind";
    protected static String LOGIN_DEVICE=BASE_HOST_PATH+"app/Login/deviceLogin";
    protected static String DISCOUNT = BASE_HOST_PATH + "app/discount/newUserDiscount";
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH + "app/discount/triggerDiscount";
    /**
     * From autoConfig through checkOrder, names and paths match NovelaBomApi field for field; each
     * one resolves against this class's base, so identical paths still reach different hosts.
     */
    protected static String autoConfig = BASE_HOST_PATH + "app/index/config";
    protected static String getBookInfo = BASE_HOST_PATH + "app/reader/bookAndChapter";
    protected static String getChapterId = BASE_HOST_PATH + "app/reader/getUserCurrentChapter";
    protected static String getChapterContent = BASE_HOST_PATH + "app/reader/chapterContent";
    protected static String chapterSubscribe = BASE_HOST_PATH + "app/reader/chapterSubscribe";
    protected static String postChapter = BASE_HOST_PATH + "app/reader/readReport";
    protected static String postChapter1 = BASE_HOST_PATH + "app/reader/userLogReport";
    protected static String chapterComment = BASE_HOST_PATH + "app/comment/chapterComment";
    protected static String collection = BASE_HOST_PATH + "app/user/addBookshelf";
    protected static String bookAutoBuy = BASE_HOST_PATH + "app/user/bookAutoUnLock";
    protected static String getSpeechChapterUrl = BASE_HOST_PATH + "app/speech/speechChapterUrl";
    protected static String speechChapterList = BASE_HOST_PATH + "app/speech/speechChapterList";
    protected static String getOrder = BASE_HOST_PATH + "app/pay/orderCreate";
    protected static String checkOrder = BASE_HOST_PATH + "app/pay/checkOrder";
    protected static String 分享书籍 = BASE_HOST_PATH + "app/task/userShareBookList";
    protected static String 原创书籍 = BASE_HOST_PATH + "app/book/originalBook";
    /**
     * Only this class has a field for app/book/specialBookList; NovelaBomApi has no counterpart.
     */
    protected static String 特供书籍列表 = BASE_HOST_PATH + "app/book/specialBookList";
    protected static String 热门书籍 = BASE_HOST_PATH + "app/book/hotRecommendBook";
    protected static String 新人福利页 = BASE_HOST_PATH + "app/book/newUserRecommend";
    protected static String 注册FCM_TOKEN = BASE_HOST_PATH + "app/token/register";
    protected static String 安装来源信息解析 = BASE_HOST_PATH + "app/index/fbAppAdsReferral";
    /**
     * Uses app/utmreferer/, a prefix no other field in either class shares.
     */
    protected static String 谷歌商店安装来源信息上报 = BASE_HOST_PATH + "app/utmreferer/google_install_referer";
    protected static String 签到任务 = BASE_HOST_PATH + "app/task/doTask";
    protected static String 任务列表 = BASE_HOST_PATH + "app/task/taskList";
    protected static String 任务领取 = BASE_HOST_PATH + "app/task/receiveTask";
    protected static String 书城Feed流 = BASE_HOST_PATH + "app/book/feedGuessYouLike";
    protected static String 书城小编推荐 = BASE_HOST_PATH + "app/book/editorRecommend";
    protected static String 精品推荐 = BASE_HOST_PATH + "app/book/boutiqueRecommend";
    protected static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";
    protected static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";
    protected static String 优惠券 = BASE_HOST_PATH + "app/discount/getDiscountInfo";
    protected static String 运营弹窗配置 = BASE_HOST_PATH + "app/index/operationPopup";
    /**
     * Last static initializer; it holds the same relative path as the field of the same name in
     * NovelaBomApi, but resolved against this class's host.
     */
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH + "app/continuebook/finishContinueBook";

}
