/*
 * Holds the server endpoint addresses for a reading app's client as string fields. Each one is
 * built by appending a relative path to one shared base address, and all are computed once, in
 * declaration order, when the class is initialized. Nothing here sends requests: code in the same
 * package or in subclasses reads these fields to reach login, bookshelf, bookstore listing,
 * reader, task, comment, payment and reporting routes. The fields are static and not final, so
 * they are shared mutable state, and any reassignment is seen by every later reader.
 */
package com.cyririx.lib.api;

/**
 * Package-private, so only code in com.cyririx.lib.api can name it, and all its fields are static,
 * so they are read as FunReadApi.NAME rather than through an instance. Several fields use Chinese
 * identifiers, which Java accepts as identifier letters, so the source must be compiled with an
 * encoding that reads those characters correctly.
 */
class FunReadApi {
    /**
     * Must stay the first field, because every other field reads it while the class initializes
     * and Java rejects a simple-name forward reference in a static initializer. It ends with a
     * slash and each path below starts without one, so "app/content/detail" joins to the host root
     * plus that path with exactly one separator. Assigning a new value after initialization leaves
     * every other field unchanged, since each was concatenated only once; switching hosts means
     * reassigning each derived field as well.
     */
    protected static String BASE_HOST_PATH = "https://devapi.reader-host.example/";

    /*
     * 第三方登录接口
     * */
    protected static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    /**
     * Shares the app/login prefix with the Google login, and only the final segment picks the
     * provider. Account and device login further down use "app/Login" with an upper-case L, and
     * that casing is kept exactly as written in the joined URL.
     */
    protected static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    protected static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";
    /*
     * 刷新token
     * */
    protected static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";

    /*
     * 书籍详情页接口
     * */
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    /*
     * 获取书籍目录接口
     * */
    protected static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";

    /*
     * 书架数据
     * */
    protected static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";
    /*
     * 添加书架
     * */
    protected static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    /*
     * 删除书架
     * */
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";

    //阅读时长
    protected static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";

    //上报阅读状态
    protected static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";

    /*
     * 获取分类
     * */
    protected static String CATEGORY = BASE_HOST_PATH + "app/category/category";
    /*
     * 获取历史记录
     * */
    protected static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    /*
     * 清空历史记录
     * */
    protected static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";

    /*
     * 获取积分任务列表
     * */
    protected static String TASK_LIST = BASE_HOST_PATH + "app/task/index";
    /*
     * 每周阅读时长
     * */
    protected static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";
    /*
     * 签到任务
     * */
    protected static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    /*
     * 任务领取奖励
     * */
    protected static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";
    /*
     * 完成任务
     * */
    protected static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    /*
     * 分享完成任务
     * */
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";

    /*
     * app反馈
     * */
    protected static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";

    /*
     * 开启关闭自动购买
     * */
    protected static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";

    /*
     * 书城-首页
     * */
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";

    /*
     * 书城-完本
     * */
    protected static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";

    /*
     * 书城-排行
     * */
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    /*
     * 书城-猜你喜欢
     * */
    protected static String GUESS_YOULIKE = BASE_HOST_PATH + "app/book/guessYouLike";
    /*
     * 书城-新书
     * */
    protected static String BOOKSTORES_LATEST = BASE_HOST_PATH + "app/category/latest";

    /*
     * 书城-免费
     * */
    protected static String BOOKSTORES_FREE = BASE_HOST_PATH + "app/category/free";

    /*
     * 书城-免广告
     * */
    protected static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH + "app/category/adsBook";
    /*
     * 书城-优惠
     * */
    protected static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH + "app/category/discountBook";
    /*
     * 书城-短篇
     * */
    protected static String BOOKSTORES_SHORT = BASE_HOST_PATH + "app/category/short";

    /*
     * 书城-热门
     * */
    protected static String BOOKSTORES_HOT = BASE_HOST_PATH + "app/category/hot";

    /*
     * 书城-男
     * */
    protected static String BOOKSTORES_BOY = BASE_HOST_PATH + "app/category/boy";

    /*
     * 书城-单本书分享
     * */
    protected static String BOOKLIST_SHARE = BASE_HOST_PATH + "app/category/share";
    /*
     * 书籍分享
     * */
    protected static String SHARE = BASE_HOST_PATH + "app/content/share";
    //更新
    protected static String UPDATE = BASE_HOST_PATH + "app/index/update";
    //续订书籍领取奖励
    protected static String REWARD_CONTINUE_BOOK = BASE_HOST_PATH + "app/continuebook/rewardContinueBook";
    /**
     * Resolves to a different URL from BOOK_DETAIL_DATA even though the names are close: this path
     * is under app/book, while that one is under app/content.
     */
    protected static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    /*
     * 邀请页
     * */
    protected static String INVITE = BASE_HOST_PATH + "index/index/invite";
    /*
     * 搜索书籍
     * */
    protected static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    /*
     * 搜索页信息
     * */
    protected static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";


    /**
     * Sits under app/content with the chapter list and detail paths. The value is only the base
     * joined to a fixed path, with no query string, so no book or chapter identifier is part of
     * it.
     */
    protected static String CHAPTER_LAST = BASE_HOST_PATH + "app/content/chapterLast";
    //获取余额
    protected static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    //金币购买
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    //广告购买
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    /*
     * 支付
     * */
    protected static String PAY_PAYPAL = BASE_HOST_PATH + "app/pay/paypal";
    /**
     * The payment fields from here down share the app/pay prefix and differ only in their last
     * segment. That segment is used verbatim, including mixed case such as OrderInit and Ahdi.
     */
    protected static String PAY_CLIENTTOKEN = BASE_HOST_PATH + "app/pay/paypalClientToken";
    protected static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    protected static String PAY_GOOGLE_ORDER = BASE_HOST_PATH + "app/pay/googleOrder";
    protected static String PAY_ORDER = BASE_HOST_PATH + "app/pay/OrderInit";
    protected static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    protected static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    protected static String PAY_AHDI_ORDER = BASE_HOST_PATH + "app/pay/Ahdi";
    /**
     * PAY_GOOGLE, PAY_GOOGLE2 and PAY_GOOGLE_NEW resolve to three separate paths (google, google2
     * and googleReport), so choosing one of these names selects a different server route.
     */
    protected static String PAY_GOOGLE = BASE_HOST_PATH + "app/pay/google";
    protected static String PAY_GOOGLE2 = BASE_HOST_PATH + "app/pay/google2";
    protected static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    protected static String PAY_VTC = BASE_HOST_PATH + "app/pay/vtc";
    /**
     * Resolves to the same string as checkOrder further down, because both join the same base and
     * the same path. The two names stay equal only while neither field is reassigned.
     */
    protected static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";
    /*
     * 上传设备ID
     * */
    protected static String POST_USER_DEVICE = BASE_HOST_PATH + "app/index/device";
    /*
     * 留言列表
     * */
    protected static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";

    /*
     * 发表留言
     * */
    protected static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";

    //问题
    protected static String PROBLEM = BASE_HOST_PATH + "app/index/problem";
    /**
     * REWARD_INDEX, REWARD_DOREWARD and REWARD_RANK all live under app/reward and differ only in
     * their final segment.
     */
    protected static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    /**
     * Despite sitting among the reward fields, this path is under app/content, next to the detail
     * and chapter routes.
     */
    protected static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    protected static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    protected static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";
    /**
     * Lives under app/index with feedback, update, device and problem, so these routes share one
     * prefix apart from their last segment.
     */
    protected static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";
    protected static String USER_VIP = BASE_HOST_PATH + "app/user/vip";
    protected static String TEST = BASE_HOST_PATH + "app/test/tes";
    //新书
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";
    //免广告
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";
    //优惠书籍
    protected static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";
    //短篇
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";
    //热门
    protected static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH + "app/book/hot";
    //get book label;
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";
    //get book friend and favorite
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH + "app/book/book";
    //get book category
    protected static String BOOK_CATEGORY = BASE_HOST_PATH + "app/book/gener";
    //get chapter interaction
    protected static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
    //借阅
    protected static String BOOKLIST_BORROW = BASE_HOST_PATH + "app/book/borrowBook";
    //完结
    protected static String BOOKLIST_COMPLETE = BASE_HOST_PATH + "app/book/complete";

    //登录
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH + "app/Login/accountLogin";
    //绑定
    protected static String BIND_ACCOUNT = BASE_HOST_PATH + "app/user/bind";
    //登录
    protected static String LOGIN_DEVICE = BASE_HOST_PATH + "app/Login/deviceLogin";
    //评论举报
    protected static String REPORT_COMMENT = BASE_HOST_PATH + "app/comment/reportComment";
    //举报
    protected static String REPORT_BOOK = BASE_HOST_PATH + "app/comment/reportBook";
    //评论
    protected static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";
    //包年商品详情-
    protected static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";

    //注册FCM-TOKEN
    protected static String 注册FCM_TOKEN = BASE_HOST_PATH + "app/token/register";
    //配置信息同步接口
    protected static String autoConfig = BASE_HOST_PATH + "app/index/config";
    //運營彈窗列表
    protected static String 运营弹窗配置 = BASE_HOST_PATH + "app/index/operationPopup";
    //新用户优惠券
    protected static String DISCOUNT = BASE_HOST_PATH + "app/discount/newUserDiscount";
    //触发优惠券
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH + "app/discount/triggerDiscount";
    //任务列表
    protected static String 任务列表 = BASE_HOST_PATH + "app/task/taskList";
    //签到任务
    protected static String 签到任务 = BASE_HOST_PATH + "app/task/doTask";
    //领取任务
    protected static String 任务领取 = BASE_HOST_PATH + "app/task/receiveTask";
    //分享书籍列表
    protected static String 分享书籍 = BASE_HOST_PATH + "app/task/userShareBookList";
    //安装来源信息解析
    protected static String 安装来源信息解析 = BASE_HOST_PATH + "app/index/fbAppAdsReferral";
    //原创书籍
    protected static String 原创书籍 = BASE_HOST_PATH + "app/book/originalBook";
    //热门书籍
    protected static String 热门书籍 = BASE_HOST_PATH + "app/book/hotRecommendBook";
    //书城Feed流
    protected static String 书城Feed流 = BASE_HOST_PATH + "app/book/feedGuessYouLike";
    //新人福利页
    protected static String 新人福利页 = BASE_HOST_PATH + "app/book/newUserRecommend";
    //书城小编推荐
    protected static String 书城小编推荐 = BASE_HOST_PATH + "app/book/editorRecommend";
    //精品推荐
    protected static String 精品推荐 = BASE_HOST_PATH + "app/book/boutiqueRecommend";
    //申请游客账户
    protected static String 申请游客账户 = BASE_HOST_PATH + "app/login/visitorToken";
    //游客登录
    protected static String 游客登录 = BASE_HOST_PATH + "app/login/visitorLogin";
    //支付配置
    protected static String PAY_CONFIG = BASE_HOST_PATH + "app/pay/payConfig";
    //付费包月列表
    protected static String SVip商品列表 = BASE_HOST_PATH + "app/pay/vipGoods";
    //充值活动列表
    protected static String 充值活动列表 = BASE_HOST_PATH + "app/campaign/index";
    //充值活动奖励领取
    protected static String 充值活动奖励领取 = BASE_HOST_PATH + "app/campaign/receive";

    //获取书籍信息
    protected static String getBookInfo = BASE_HOST_PATH + "app/reader/bookAndChapter";
    //获取当前阅读章节ID
    protected static String getChapterId = BASE_HOST_PATH + "app/reader/getUserCurrentChapter";
    //获取当前章节内容
    protected static String getChapterContent = BASE_HOST_PATH + "app/reader/chapterContent";
    //章节订阅
    protected static String chapterSubscribe = BASE_HOST_PATH + "app/reader/chapterSubscribe";
    //上报阅读信息
    protected static String postChapter = BASE_HOST_PATH + "app/reader/readReport";
    //上报用户日志
    protected static String postChapter1 = BASE_HOST_PATH + "app/reader/userLogReport";
    //获取章节评论
    protected static String chapterComment = BASE_HOST_PATH + "app/comment/chapterComment";
    //收藏
    protected static String collection = BASE_HOST_PATH + "app/user/addBookshelf";
    //自动购买
    protected static String bookAutoBuy = BASE_HOST_PATH + "app/user/bookAutoUnLock";
    //获取语音章节地址
    protected static String getSpeechChapterUrl = BASE_HOST_PATH + "app/speech/speechChapterUrl";
    /**
     * Pairs with getSpeechChapterUrl just above: both live under app/speech and differ only in
     * their last segment.
     */
    protected static String speechChapterList = BASE_HOST_PATH + "app/speech/speechChapterList";
    //创建订单
    protected static String getOrder = BASE_HOST_PATH + "app/pay/orderCreate";
    /**
     * Gives the same URL as PAY_CHECK_ORDER, because the base and path are identical.
     */
    protected static String checkOrder = BASE_HOST_PATH + "app/pay/checkOrder";
    /**
     * Gives the same URL as REMOVE_BOOKSHELF, just as collection gives the same URL as
     * ADD_BOOKSHELF. Each name is still a separate field, so reassigning one leaves its twin
     * unchanged.
     */
    protected static String removeBookshelf = BASE_HOST_PATH + "app/user/removeBookshelf";

    //优惠券
    protected static String 优惠券 = BASE_HOST_PATH + "app/discount/getDiscountInfo";

    //阅读器完结书承接弹窗
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH + "app/continuebook/finishContinueBook";

    //特供书籍
    protected static String 特供书籍列表 = BASE_HOST_PATH + "app/book/specialBookList";

    //阅读器中间页
    protected static String 阅读器中间页 = BASE_HOST_PATH + "app/reader/middlePageV2";

    //获取订阅信息接口
    protected static String 订阅信息接口 = BASE_HOST_PATH + "app/subscription/index";
    //领取订阅金币
    protected static String 领取订阅金币 = BASE_HOST_PATH + "app/subscription/claimReward";
    //开屏页接口
    protected static String 开屏页 = BASE_HOST_PATH + "app/index/openScreen";
    //谷歌商店安装来源信息上报
    protected static String 谷歌商店安装来源信息上报 = BASE_HOST_PATH + "app/utmreferer/google_install_referer";
    //appsflyer上报
    protected static String AppsFlyer上报 = BASE_HOST_PATH + "app/report/appsflyer_id";
}
