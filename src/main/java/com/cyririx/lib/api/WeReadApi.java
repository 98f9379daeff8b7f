/*
 * Holds the full request URLs the app's networking code uses, each built by appending a fixed
 * relative path to one shared host prefix. The prefix is read once from EnvConfig.BASE_HOST when
 * the class initializes, and every other field is concatenated from it at that moment, so the URLs
 * reflect whichever host EnvConfig held then. No methods are defined here; callers read the static
 * strings directly, most through protected access from subclasses or this package, a few through
 * public fields. All fields are non-final, so code with access can reassign one, and that changes
 * only that single field.
 */
package com.cyririx.lib.api;

import com.cyririx.lib.EnvConfig;

public class WeReadApi {
    /**
     * Must stay declared above every field that reads it, because static initializers run in
     * textual order. The paths below start with no slash, so BASE_HOST has to supply the
     * separator: a host ending in a slash plus app/login/googleLogin gives a well-formed URL.
     * Reassigning this field later does not rebuild the others.
     */
    protected static String BASE_HOST_PATH = EnvConfig.BASE_HOST;
    //============登录接口=============
    protected static String LOGIN_GOOGLE = BASE_HOST_PATH+"app/login/googleLogin";
    /**
     * The three social login routes differ only in the final segment under app/login/.
     */
    protected static String LOGIN_FACEBOOK = BASE_HOST_PATH+"app/login/facebookLogin";
    protected static String LOGIN_TWITTER = BASE_HOST_PATH+"app/login/twitterLogin";
    //刷新token
    protected static String REFRESH_TOKEN = BASE_HOST_PATH+"app/login/user";
    //============书籍========================
    //书籍HTML
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH+"app/content/detail";
    //书籍章节列表
    protected static String BOOK_CHAPTER = BASE_HOST_PATH+"app/content/chapterAll";
    //============ 书架 ============
    //书架
    protected static String GET_BOOKSHELF = BASE_HOST_PATH+"app/v2/bookshelf/index";
    //书架-今日精选
    public static String 书架今日精选 = BASE_HOST_PATH+"app/v2/bookshelf/recommend_books";
    //添加收藏
    protected static String ADD_BOOKSHELF= BASE_HOST_PATH+"app/user/addBookshelf";
    //移除收藏
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH+"app/user/removeBookshelf";
    //阅读时长
    protected static String READ_TIME = BASE_HOST_PATH+"app/user/readTime";
    //同步阅读进度
    protected static String READ_CHAPTER = BASE_HOST_PATH+"app/user/readChapter";
    //历史记录
    protected static String READ_HISTORY = BASE_HOST_PATH+"app/v2/browse_history/list";
    /**
     * Points to app/user/clearCollect, a different path from the v2 browse_history/clear route in
     * the next field, so the two strings are not interchangeable.
     */
    protected static String CLEAR_HISTORY = BASE_HOST_PATH+"app/user/clearCollect";
    /**
     * Public, unlike most fields, so code outside this package and its subclasses can read it too.
     */
    public static String 阅读记录删除 = BASE_HOST_PATH+"app/v2/browse_history/clear";
    //============= 书籍分类 ==========
    //分类
    protected static String CATEGORY = BASE_HOST_PATH+"app/category/category";
    //============= 任务 ================
    //任务列表
    protected static String TASK_LIST = BASE_HOST_PATH+"app/task/index";
    //阅读时长
    protected static String TASK_WEEKTIME = BASE_HOST_PATH+"app/task/weekTime";
    //签到
    protected static String TASK_SIGN = BASE_HOST_PATH+"app/task/sign";
    //领取奖励
    protected static String TASK_REWARD = BASE_HOST_PATH+"app/task/lingqu";
    //任务完成
    protected static String TASK_FINISH = BASE_HOST_PATH+"app/task/finish";
    //分享完成任务
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH+"app/user/shareFinish";
    //================== 其他接口 ============
    //反馈
    protected static String FEEDBACK = BASE_HOST_PATH+"app/index/feedback";
    //自动购买
    protected static String AUTO_BUY = BASE_HOST_PATH+"app/user/autoBuy";
    //书城首页
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH+"app/v2/book/index";
    //已完结
    protected static String BOOKSTORES_COMPLETE = BASE_HOST_PATH+"app/category/complete";
    //榜单
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH+"app/v2/book_rank/index";
    //猜你喜欢
    protected static String 猜你喜欢 = BASE_HOST_PATH+"app/book/guessYouLike";
    //每日更新
    protected static String BOOKSTORES_LATEST = BASE_HOST_PATH+"app/category/latest";
    /**
     * The fields from here through BOOKSTORES_BOY all sit under app/category/. Several have
     * counterparts under app/book/ further down, such as latest here versus BOOKLIST_NEW_BOOK's
     * app/book/latest.
     */
    protected static String BOOKSTORES_FREE = BASE_HOST_PATH+"app/category/free";
    protected static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH+"app/category/adsBook";
    protected static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH+"app/category/discountBook";
    protected static String BOOKSTORES_SHORT = BASE_HOST_PATH+"app/category/short";
    protected static String BOOKSTORES_HOT = BASE_HOST_PATH+"app/category/hot";
    protected static String BOOKSTORES_BOY = BASE_HOST_PATH+"app/category/boy";
    //推荐给好友列表
    protected static String BOOKLIST_SHARE = BASE_HOST_PATH+"app/category/share";
    //分享
    protected static String SHARE = BASE_HOST_PATH+"app/content/share";
    //版本升级
    protected static String UPDATE = BASE_HOST_PATH+"app/index/update";
    //书籍详情页
    protected static String BOOKDETAIL = BASE_HOST_PATH+"app/book/detail";
    //分享邀请
    protected static String INVITE = BASE_HOST_PATH+"index/index/invite";
    /**
     * Shares the app/search/ prefix with SEARCH_INDEX below, and the two differ only in the last
     * segment.
     */
    protected static String SEARCH_RESULT = BASE_HOST_PATH+"app/search/search";
    //搜索页·--获取热门书籍
    protected static String SEARCH_INDEX = BASE_HOST_PATH+"app/search/index";
    //書籍最後一章
    protected static String CHAPTER_LAST = BASE_HOST_PATH+"app/content/chapterLast";
    /**
     * Its path ends in app/user/coupon, and the string, not the field name, decides which route a
     * caller reaches.
     */
    protected static String BILLING_DETAILS = BASE_HOST_PATH+"app/user/coupon";
    //货币解锁章节详情
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH+"app/content/preview_detail";
    /**
     * Sibling of MONEY_BUY_CHAPTER under app/content/, ending in ads_detail rather than
     * preview_detail.
     */
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH+"app/content/ads_detail";
    //*************** 支付接口 ***********
    //paypal支付成功回调
    protected static String PAY_PAYPAL = BASE_HOST_PATH+"app/pay/paypal";
    //获取paypal客户token
    protected static String PAY_CLIENTTOKEN = BASE_HOST_PATH+"app/pay/paypalClientToken";
    //商品列表
    protected static String PAY_GOODS = BASE_HOST_PATH+"app/pay/goods";
    //创建google订单
    protected static String PAY_GOOGLE_ORDER= BASE_HOST_PATH+"app/pay/googleOrder";
    //创建订单
    protected static String PAY_ORDER= BASE_HOST_PATH+"app/pay/OrderInit";
    //payermax支付
    protected static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH+"app/pay/payerMax";
    /**
     * Another order route under app/pay/, next to the payerMax one. Each payment route here is its
     * own string, so adding or renaming one touches only that field.
     */
    protected static String PAY_AHDI_ORDER = BASE_HOST_PATH+"app/pay/Ahdi";
    //google支付
    protected static String PAY_GOOGLE = BASE_HOST_PATH+"app/pay/google";
    //google支付2
    protected static String PAY_GOOGLE2 = BASE_HOST_PATH+"app/pay/google2";
    //google支付上报
    protected static String PAY_GOOGLE_NEW = BASE_HOST_PATH+"app/pay/googleReport";
    protected static String PAY_VTC = BASE_HOST_PATH+"app/pay/vtc";
    //请求支付成功
    protected static String PAY_CHECK_ORDER = BASE_HOST_PATH+"app/pay/checkOrder";
    protected static String POST_USER_DEVICE = BASE_HOST_PATH+"app/index/device";
    /**
     * KOMENTAR_LIST and POST_KOMENTAR both live under app/comment/, as do the report and chapter
     * comment routes later in the class.
     */
    protected static String KOMENTAR_LIST = BASE_HOST_PATH+"app/comment/index";
    protected static String POST_KOMENTAR = BASE_HOST_PATH+"app/comment/postComment";
    protected static String PROBLEM = BASE_HOST_PATH+"app/index/problem";
    protected static String REWARD_INDEX = BASE_HOST_PATH+"app/reward/index";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH+"app/reward/doReward";
    protected static String CONTENT_NEXT = BASE_HOST_PATH+"app/content/next";
    protected static String REWARD_RANK = BASE_HOST_PATH+"app/reward/rank";
    protected static String WRITECODE = BASE_HOST_PATH+"app/user/writeCode";
    protected static String ERROR_LOG = BASE_HOST_PATH+"app/index/errorLog";
    protected static String USER_VIP = BASE_HOST_PATH+"app/user/vip";
    protected static String TEST = BASE_HOST_PATH+"app/test/tes";
    /**
     * Holds the errorReport path, separate from ERROR_LOG's errorLog path two fields above,
     * although both sit under app/index/.
     */
    protected static String pri_po = BASE_HOST_PATH+"app/index/errorReport";
    //每日更新书籍列表
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH+"app/book/latest";
    /**
     * Its path ends in app/book/free, not adsBook, so it reaches a different route from
     * BOOKSTORES_ADSBOOK's app/category/adsBook.
     */
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH+"app/book/free";
    protected static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH+"app/book/discountBook";
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH+"app/book/short";
    protected static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH+"app/book/hot";
    /**
     * One of the book list routes under app/v2/, like BOOK_CATEGORY and the BOOK_LIST_ fields near
     * the end of the class.
     */
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH+"app/v2/book/tag_books";
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH+"app/book/book";


    /**
     * Uses app/v2/book/gener, which is separate from CATEGORY's app/category/category.
     */
    protected static String BOOK_CATEGORY = BASE_HOST_PATH+"app/v2/book/gener";

    protected static String CHAPTER_DIG = BASE_HOST_PATH+"app/content/chapter_dig";

    /**
     * The segment is Login with a capital L, unlike the lowercase login prefix of the social login
     * fields, and the string is sent exactly as written.
     */
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH+"app/Login/accountLogin";

    protected static String BIND_ACCOUNT = BASE_HOST_PATH+"app/user/bind";

    protected static String LOGIN_DEVICE = BASE_HOST_PATH+"app/Login/deviceLogin";
    protected static String REPORT_COMMENT = BASE_HOST_PATH+"app/comment/reportComment";
    /**
     * Public, so classes outside the package can read the report route as well. REPORT_COMMENT
     * beside it stays protected.
     */
    public static String REPORT_BOOK = BASE_HOST_PATH+"app/comment/reportBook";
    //VIP
    protected static String 包年评论 = BASE_HOST_PATH+"app/comment/payment";
    /**
     * The two VIP fields sit under different prefixes, app/comment/ and app/pay/.
     */
    protected static String 包年商品详情 = BASE_HOST_PATH+"app/pay/payDetail";

    protected static String 上报id = BASE_HOST_PATH+"app/mintegral/reportClick";

    protected static String FB账号迁移 = BASE_HOST_PATH+"app/login/fbTokenReport";
    protected static String autoConfig = BASE_HOST_PATH+"app/index/config";

    /**
     * The two install-source fields use different prefixes, app/utmreferer/ and app/index/, so
     * they reach separate server routes.
     */
    protected static String 安装来源上报 = BASE_HOST_PATH+"app/utmreferer/google_install_referer";
    //安装来源信息解析
    protected static String 安装来源信息解析 = BASE_HOST_PATH+"app/index/fbAppAdsReferral";

    protected static String 深链解析 = BASE_HOST_PATH+"app/deeplink/resolve";

    //首页弹窗
    protected static String 运营弹窗配置 = BASE_HOST_PATH+"app/index/operationPopup";

    //新手折扣
    protected static String DISCOUNT = BASE_HOST_PATH+"app/discount/newUserDiscount";

    /**
     * Shares app/discount/ with DISCOUNT above and with 优惠券 in the reader block.
     */
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH+"app/discount/triggerDiscount";

    //任务列表
    protected static String 任务列表 = BASE_HOST_PATH+"app/task/taskList";
    //包年VIP签到
    protected static String 签到任务 = BASE_HOST_PATH+"app/task/doTask";
    //任务领取
    protected static String 任务领取 = BASE_HOST_PATH+"app/task/receiveTask";

    //分享书籍
    protected static String 分享书籍 = BASE_HOST_PATH+"app/task/userShareBookList";

    //书籍原创排行
    protected static String 原创书籍 = BASE_HOST_PATH+"app/book/originalBook";
    //热门排行
    protected static String 热门书籍 = BASE_HOST_PATH+"app/book/hotRecommendBook";
    //书城feed流书籍
    protected static String 书城Feed流 = BASE_HOST_PATH+"app/v2/book/feed_books";
    //新人福利页
    protected static String 新人福利页 = BASE_HOST_PATH+"app/book/newUserRecommend";
    //小编推荐书籍
    protected static String 书城小编推荐 = BASE_HOST_PATH+"app/book/editorRecommend";

    //精品推荐
    protected static String 精品推荐 = BASE_HOST_PATH+"app/book/boutiqueRecommend";

    //======阅读器相关start========
    //获取书籍和最后一章
    protected static String getBookInfo = BASE_HOST_PATH+"app/reader/bookAndChapter";
    //获取章节id
    protected static String getChapterId = BASE_HOST_PATH+"app/reader/getUserCurrentChapter";
    //获取章节内容
    protected static String getChapterContent = BASE_HOST_PATH+"app/reader/chapterContent";
    //章节订阅，自动购买
    protected static String chapterSubscribe = BASE_HOST_PATH+"app/reader/chapterSubscribe";
    //上报阅读数据，进度
    protected static String postChapter = BASE_HOST_PATH+"app/reader/readReport";
    /**
     * Differs from postChapter only in the final segment, userLogReport instead of readReport.
     */
    protected static String postChapter1 = BASE_HOST_PATH+"app/reader/userLogReport";
    //评论列表。
    protected static String chapterComment = BASE_HOST_PATH+"app/comment/chapterComment";
    //加入书架
    protected static String collection = BASE_HOST_PATH+"app/user/addBookshelf";

    protected static String bookAutoBuy = BASE_HOST_PATH+"app/user/bookAutoUnLock";

    /**
     * Both speech fields share app/speech/ and differ only in the trailing segment.
     */
    protected static String getSpeechChapterUrl = BASE_HOST_PATH+"app/speech/speechChapterUrl";
    protected static String speechChapterList = BASE_HOST_PATH+"app/speech/speechChapterList";
    /**
     * Builds on app/pay/ like PAY_ORDER, but ends in orderCreate rather than OrderInit.
     */
    protected static String getOrder = BASE_HOST_PATH+"app/pay/orderCreate";
    /**
     * Equal in value to PAY_CHECK_ORDER. The two fields are independent, so updating one leaves
     * the other on the old path.
     */
    protected static String checkOrder = BASE_HOST_PATH+"app/pay/checkOrder";

    /**
     * Holds the same string as REMOVE_BOOKSHELF, just as collection matches ADD_BOOKSHELF.
     * Changing one field of such a pair does not change its twin.
     */
    protected static String removeBookshelf = BASE_HOST_PATH+"app/user/removeBookshelf";
    //優惠券
    protected static String 优惠券 = BASE_HOST_PATH+"app/discount/getDiscountInfo";
    //========阅读器相关end========

    //完结书承接
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH+"app/continuebook/finishContinueBook";
    
    protected static String 开屏页 = BASE_HOST_PATH+"app/index/openScreen";

    //特供书籍列表
    protected static String 特供书籍列表 = BASE_HOST_PATH+"app/book/specialBookList";

    protected static String 检查用户状态 = BASE_HOST_PATH+"app/user/checkNewUserV51";

    //每日更新
    protected static String 每日更新书籍 = BASE_HOST_PATH+"app/book/updateCalendar";

    protected static String PAY_CONFIG = BASE_HOST_PATH+"app/pay/payConfig";


    /**
     * The public fields from here through 阅读器退出挽留弹窗 all use the app/v2/ prefix.
     */
    public static String 发现页 = BASE_HOST_PATH+"app/v2/book/discover_books";


    public static String BOOK_LIST_HOT = BASE_HOST_PATH+"app/v2/book/hot_books";
    public static String BOOK_LIST_NEW = BASE_HOST_PATH+"app/v2/book/new_books";
    public static String BOOK_LIST_BOUTIQUE = BASE_HOST_PATH+"app/v2/book/boutique_books";
    public static String BOOK_LIST_FREE = BASE_HOST_PATH+"app/v2/book/free_books";

    /**
     * Uses app/v2/book_info/detail, which is distinct from BOOKDETAIL's app/book/detail and from
     * BOOK_DETAIL_DATA's app/content/detail.
     */
    public static String BOOK_DETAIL_INFO = BASE_HOST_PATH+"app/v2/book_info/detail";

    public static String 阅读器书尾页 = BASE_HOST_PATH+"app/v2/book_info/last_chapter_page";
    public static String 阅读器退出挽留弹窗 = BASE_HOST_PATH+"app/v2/book_info/detention_books";


    /**
     * Sits under app/report/, a prefix no other field in the class uses.
     */
    protected static String AppsFlyer上报 = BASE_HOST_PATH+"app/report/appsflyer_id";

}
