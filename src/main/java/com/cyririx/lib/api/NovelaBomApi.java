/*
 * Keeps the endpoint addresses of one backend host as static strings, each made by appending a
 * relative path to BASE_HOST_PATH. The class declares no methods; code in the same package reads a
 * field by class name when it sends a request. All fields are set once, in declaration order, when
 * the class is first initialized, so BASE_HOST_PATH must stay declared before every field that
 * uses it. No field is final, so any class in the package can reassign one, and only reads made
 * after that see the new value.
 */
package com.cyririx.lib.api;

/**
 * Package-private, so only classes in com.cyririx.lib.api can reach these fields, whatever their
 * own protected modifier allows.
 */
class NovelaBomApi {
    /**
     * Not final, but reassigning it at run time changes none of the fields below, because each one
     * stored its concatenated string at class initialization; to point at another host, change
     * those fields as well. The value ends in a slash and no appended path starts with one, so
     * base plus "app/login/user" gives exactly one separator between host and path.
     */
    protected static String BASE_HOST_PATH = "https://server.backend-a.example/";
    protected static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    protected static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    protected static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    protected static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    /**
     * ADD_BOOKSHELF and collection further down hold the same address; they are two separate
     * fields, so a route change has to be made in both.
     */
    protected static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    protected static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";
    protected static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";
    protected static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    protected static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    protected static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    protected static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    protected static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    /**
     * BOOKSTORES_INDEX and BOOKSTORES_RANKLIST sit under app/book/, as do the BOOKLIST_* fields
     * below; this class has no app/category/ routes.
     */
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    protected static String GUESS_YOULIKE = BASE_HOST_PATH + "app/book/guessYouLike";
    protected static String SHARE = BASE_HOST_PATH + "app/content/share";
    protected static String UPDATE = BASE_HOST_PATH + "app/index/update";
    protected static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    protected static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    protected static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";
    protected static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    protected static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    protected static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    protected static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    protected static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    protected static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    /**
     * Same address as checkOrder near the end of the class, so editing one leaves the other
     * unchanged.
     */
    protected static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";
    protected static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    protected static String MY_KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/userComment";
    protected static String MY_KOMENTAR_DELETE = BASE_HOST_PATH + "app/comment/userCommentDelete";
    protected static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";
    protected static String PROBLEM = BASE_HOST_PATH + "app/index/problem";
    protected static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    protected static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    protected static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    protected static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";
    protected static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";
    protected static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH + "app/book/book";
    protected static String BOOK_CATEGORY = BASE_HOST_PATH + "app/book/gener";
    protected static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
    protected static String BOOKLIST_BORROW = BASE_HOST_PATH + "app/book/borrowBook";
    protected static String BOOKLIST_COMPLETE = BASE_HOST_PATH + "app/book/complete";
    /**
     * LOGIN_ACCOUNT and LOGIN_DEVICE spell the Login segment with a capital L, unlike the
     * googleLogin and facebookLogin routes above; the path is sent exactly as written here.
     */
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH + "app/Login/accountLogin";
    protected static String BIND_ACCOUNT = BASE_HOST_PATH + "app/user/bind";
    protected static String LOGIN_DEVICE = BASE_HOST_PATH + "app/Login/deviceLogin";
    protected static String REPORT_COMMENT = BASE_HOST_PATH + "app/comment/reportComment";
    /**
     * Fields with Chinese identifiers are ordinary static fields built the same way as the rest
     * and are reached by these exact names.
     */
    protected static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";
    protected static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";
    protected static String 注册FCM_TOKEN = BASE_HOST_PATH + "app/token/register";
    protected static String autoConfig = BASE_HOST_PATH + "app/index/config";
    protected static String 安装来源信息解析 = BASE_HOST_PATH + "app/index/fbAppAdsReferral";
    protected static String 书架 = BASE_HOST_PATH + "app/book/bookshelf_v2";
    /**
     * This is the only path here that ends in a slash, so a segment can be appended directly: base
     * plus "app/book/bookshelf_recommend/" plus "12" gives a path ending in bookshelf_recommend/12
     * with no extra separator.
     */
    protected static String 书架_推荐 = BASE_HOST_PATH + "app/book/bookshelf_recommend/";
    protected static String 运营弹窗配置 = BASE_HOST_PATH + "app/index/operationPopup";
    protected static String DISCOUNT = BASE_HOST_PATH + "app/discount/newUserDiscount";
    /**
     * DISCOUNT and TRIGGER_DISCOUNT share the app/discount/ prefix with 优惠券 further down, but each
     * names a different route.
     */
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH + "app/discount/triggerDiscount";
    protected static String 任务列表 = BASE_HOST_PATH + "app/task/taskList";
    protected static String 签到任务 = BASE_HOST_PATH + "app/task/doTask";
    protected static String 任务领取 = BASE_HOST_PATH + "app/task/receiveTask";
    protected static String 分享书籍 = BASE_HOST_PATH + "app/task/userShareBookList";
    protected static String 原创书籍 = BASE_HOST_PATH + "app/book/originalBook";
    protected static String 热门书籍 = BASE_HOST_PATH + "app/book/hotRecommendBook";
    protected static String 书城Feed流 = BASE_HOST_PATH + "app/book/feedGuessYouLike";
    protected static String 新人福利页 = BASE_HOST_PATH + "app/book/newUserRecommend";
    protected static String 书城小编推荐 = BASE_HOST_PATH + "app/book/editorRecommend";
    protected static String 精品推荐 = BASE_HOST_PATH + "app/book/boutiqueRecommend";


    //*界面
    protected static String getBookInfo = BASE_HOST_PATH + "app/reader/bookAndChapter";//新阅读器章节信息
    /**
     * The fields from getBookInfo through chapterComment all sit under app/reader/ except
     * chapterComment, which uses app/comment/ like the other comment routes.
     */
    protected static String getChapterId = BASE_HOST_PATH + "app/reader/getUserCurrentChapter";//新阅读器获取用户阅读的章节信息
    protected static String getChapterContent = BASE_HOST_PATH + "app/reader/chapterContent";//阅读器章节内容
    protected static String chapterSubscribe = BASE_HOST_PATH + "app/reader/chapterSubscribe";//设置好书提醒
    protected static String postChapter = BASE_HOST_PATH + "app/reader/readReport";//计数阅读时长并且同步进度
    /**
     * postChapter and postChapter1 carry identical trailing notes but point at different routes,
     * readReport and userLogReport, so the note alone does not tell them apart.
     */
    protected static String postChapter1 = BASE_HOST_PATH + "app/reader/userLogReport";//计数阅读时长并且同步进度
    protected static String chapterComment = BASE_HOST_PATH + "app/comment/chapterComment";


    //*章节
    protected static String collection = BASE_HOST_PATH + "app/user/addBookshelf";
    /**
     * bookAutoBuy targets app/user/bookAutoUnLock, a route distinct from the one AUTO_BUY holds
     * above.
     */
    protected static String bookAutoBuy = BASE_HOST_PATH + "app/user/bookAutoUnLock";


    //*听书
    protected static String getSpeechChapterUrl = BASE_HOST_PATH + "app/speech/speechChapterUrl";//听书获取音频信息
    /**
     * Both speech fields share the app/speech/ prefix; getSpeechChapterUrl and speechChapterList
     * are separate routes.
     */
    protected static String speechChapterList = BASE_HOST_PATH + "app/speech/speechChapterList";


    //*下单需要获取的url
    protected static String getOrder = BASE_HOST_PATH + "app/pay/orderCreate";//充值下单
    /**
     * Equal to PAY_CHECK_ORDER above; two fields hold the same string, so a route change must
     * touch both.
     */
    protected static String checkOrder = BASE_HOST_PATH + "app/pay/checkOrder";//查询充值结果


    //*优惠券
    protected static String 优惠券 = BASE_HOST_PATH + "app/discount/getDiscountInfo";//优惠券

    /**
     * Last field to be initialized; like every other field it is fixed from BASE_HOST_PATH at
     * class load, and ReadMeApi holds a field of the same name with the same path on its own host.
     */
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH + "app/continuebook/finishContinueBook";
}
