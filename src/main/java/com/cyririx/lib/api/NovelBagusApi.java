/*
 * Holds the server endpoint addresses as static strings, each built by joining the shared base
 * host with a relative path. Each value is computed once, top to bottom, when the class is first
 * initialized. Reassigning the base later does not change any value already built. None of the
 * fields is final, so package code can overwrite any endpoint at run time, and every later reader
 * of that field sees the new value. Nothing here sends requests or checks that a path exists on
 * the server.
 */
package com.cyririx.lib.api;

/**
 * Package-private, so only types in the same package can reach these fields. A class in another
 * package cannot extend it either, so the protected modifier grants no access beyond the package.
 * The base host field must stay declared above every field that uses it, because Java rejects a
 * forward reference by simple name inside a static field initializer. There is no constructor and
 * no instance field, so an instance holds no state and all use goes through the static members.
 */
class NovelBagusApi {
  //测试域名
  protected static String BASE_HOST_PATH="https://devapi.novelreader.example/";

  /** 谷歌登录 */
  protected static String LOGIN_GOOGLE=BASE_HOST_PATH+"app/login/googleLogin";
  /** 脸书登录 */
  protected static String LOGIN_FACEBOOK=BASE_HOST_PATH+"app/login/facebookLogin";
   /** 推特登录 */
  protected static String LOGIN_TWITTER=BASE_HOST_PATH+"app/login/twitterLogin";
   /**刷新tokenJwt*/
  protected static String REFRESH_TOKEN=BASE_HOST_PATH+"app/login/user";
   /**书籍详情数据*/
  protected static String BOOK_DETAIL_DATA=BASE_HOST_PATH+"app/content/detail";
   /**书籍全部章节*/
  protected static String BOOK_CHAPTER=BASE_HOST_PATH+"app/content/chapterAll";
   /**获取书架*/
  protected static String GET_BOOKSHELF=BASE_HOST_PATH+"app/book/bookshelf";
   /**添加书架*/
  protected static String ADD_BOOKSHELF=BASE_HOST_PATH+"app/user/addBookshelf";
   /**删除书架*/
  protected static String REMOVE_BOOKSHELF=BASE_HOST_PATH+"app/user/removeBookshelf";
   /**阅读时间统计*/
  protected static String READ_TIME=BASE_HOST_PATH+"app/user/readTime";
   /**阅读章节统计*/
  protected static String READ_CHAPTER=BASE_HOST_PATH+"app/user/readChapter";
   /**所有分类*/
  protected static String CATEGORY=BASE_HOST_PATH+"app/category/category";
   /**浏览历史*/
  protected static String READ_HISTORY=BASE_HOST_PATH+"app/user/browse";
   /**清除历史*/
  protected static String CLEAR_HISTORY=BASE_HOST_PATH+"app/user/clearCollect";
   /**获取任务*/
  protected static String TASK_LIST=BASE_HOST_PATH+"app/task/index";
   /**任务时长*/
  protected static String TASK_WEEKTIME=BASE_HOST_PATH+"app/task/weekTime";
   /**任务签到*/
  protected static String TASK_SIGN=BASE_HOST_PATH+"app/task/sign";
   /**领取奖励*/
  protected static String TASK_REWARD=BASE_HOST_PATH+"app/task/lingqu";
   /**任务完成上报*/
  protected static String TASK_FINISH=BASE_HOST_PATH+"app/task/finish";
   /**分享任务完成上报*/
  protected static String SHARE_TASK_FINISH=BASE_HOST_PATH+"app/user/shareFinish";
   /**反馈*/
  protected static String FEEDBACK=BASE_HOST_PATH+"app/index/feedback";
   /**自动购买*/
  protected static String AUTO_BUY=BASE_HOST_PATH+"app/user/autoBuy";
  /**书城首页*/
  protected static String BOOKSTORES_INDEX=BASE_HOST_PATH+"app/book/index";
  /**完结*/
  protected static String BOOKSTORES_COMPLETE=BASE_HOST_PATH+"app/category/complete";
  /**排行榜*/
  protected static String BOOKSTORES_RANKLIST=BASE_HOST_PATH+"app/book/rank";
  /**猜你喜欢*/
  protected static String GUESS_YOULIKE=BASE_HOST_PATH+"app/book/guessYouLike";
  /**最新*/
  protected static String BOOKSTORES_LATEST=BASE_HOST_PATH+"app/category/latest";
  /**免费*/
  protected static String BOOKSTORES_FREE=BASE_HOST_PATH+"app/category/free";
  /**阅读赚钱*/
  protected static String BOOKSTORES_ADSBOOK=BASE_HOST_PATH+"app/category/adsBook";
  /**特惠*/
  protected static String BOOKSTORES_DISCOUNT_BOOK =BASE_HOST_PATH+"app/category/discountBook";
  /**短篇*/
  protected static String BOOKSTORES_SHORT=BASE_HOST_PATH+"app/category/short";
  /**热门*/
  protected static String BOOKSTORES_HOT=BASE_HOST_PATH+"app/category/hot";
  /**男频*/
  protected static String BOOKSTORES_BOY=BASE_HOST_PATH+"app/category/boy";
  /**分享列表*/
  protected static String BOOKLIST_SHARE=BASE_HOST_PATH+"app/category/share";
  /**分享*/
  protected static String SHARE=BASE_HOST_PATH+"app/content/share";




  /**更新*/
  protected static String UPDATE=BASE_HOST_PATH+"app/index/update";

  /**书详情*/
  protected static String BOOKDETAIL=BASE_HOST_PATH+"app/book/detail";

  /** 分享邀请 */
  protected static String INVITE=BASE_HOST_PATH+"index/index/invite";

  /**搜索*/
  protected static String SEARCH_RESULT=BASE_HOST_PATH+"app/search/search";

  /**搜索首页*/
  protected static String SEARCH_INDEX=BASE_HOST_PATH+"app/search/index";

  /**最后一章*/
  protected static String CHAPTER_LAST=BASE_HOST_PATH+"app/content/chapterLast";

  /**
   * Despite the billing name, the string built here ends in the user coupon segment, giving base
   * followed by app/user/coupon. When searching for or repointing this endpoint, go by that path
   * text rather than the field name.
   */
  protected static String BILLING_DETAILS=BASE_HOST_PATH+"app/user/coupon";

  /** 付费 */
  protected static String MONEY_BUY_CHAPTER=BASE_HOST_PATH+"app/content/preview_detail";

  /** 广告 */
  protected static String ADS_BUY_CHAPTER=BASE_HOST_PATH+"app/content/ads_detail";
  /** paypal上报*/
  protected static String PAY_PAYPAL=BASE_HOST_PATH+"app/pay/paypal";
  /** paypal客户端token*/
  protected static String PAY_CLIENTTOKEN=BASE_HOST_PATH+"app/pay/paypalClientToken";
  /** 商品*/
  protected static String PAY_GOODS=BASE_HOST_PATH+"app/pay/goods";
  /** GOOGLE支付订单*/
  protected static String PAY_GOOGLE_ORDER=BASE_HOST_PATH+"app/pay/googleOrder";
  /**创建订单*/
  protected static String PAY_ORDER=BASE_HOST_PATH+"app/pay/OrderInit";
  /**印尼创建订单*/
  protected static String PAY_UNIPIN_ORDER=BASE_HOST_PATH+"app/pay/yinni";
  /**payerMax创建订单*/
  protected static String PAY_PAYER_MAX_ORDER=BASE_HOST_PATH+"app/pay/payerMax";
  /**Ahdi创建订单*/
  protected static String PAY_AHDI_ORDER=BASE_HOST_PATH+"app/pay/Ahdi";
  /**
   * This field and the next three have no doc comment and differ only in their last segment under
   * app/pay. Each value is exactly the base plus its literal, with no normalization, so spelling
   * and case must be kept as written.
   */
  protected static String PAY_GOOGLE=BASE_HOST_PATH+"app/pay/google";
  /**
   * Differs from the field above only by the trailing digit. Mixing up the two names compiles
   * without error and silently selects the other endpoint.
   */
  protected static String PAY_GOOGLE2=BASE_HOST_PATH+"app/pay/google2";
  /**
   * Ends in googleReport. This is a separate path from both the google and google2 forms, and also
   * from the googleOrder path declared earlier.
   */
  protected static String PAY_GOOGLE_NEW=BASE_HOST_PATH+"app/pay/googleReport";
  /**
   * Last of the undocumented pay paths. Like every field here, it can still be replaced by package
   * code after class initialization.
   */
  protected static String PAY_VTC=BASE_HOST_PATH+"app/pay/vtc";
  /**检查订单*/
  protected static String PAY_CHECK_ORDER=BASE_HOST_PATH+"app/pay/checkOrder";

  /**设备信息*/
  protected static String POST_USER_DEVICE=BASE_HOST_PATH+"app/index/device";

  /**评论列表*/
  protected static String KOMENTAR_LIST=BASE_HOST_PATH+"app/comment/index";

  /**我的评论列表*/
  protected static String MY_KOMENTAR_LIST=BASE_HOST_PATH+"app/comment/userComment";

  /**我的评论删除*/
  protected static String MY_KOMENTAR_DELETE=BASE_HOST_PATH+"app/comment/userCommentDelete";

  /**评论上传*/
  protected static String POST_KOMENTAR=BASE_HOST_PATH+"app/comment/postComment";

  /**意见反馈*/
  protected static String PROBLEM=BASE_HOST_PATH+"app/index/problem";

  /** 打赏头部信息 */
  protected static String REWARD_INDEX=BASE_HOST_PATH+"app/reward/index";
  /** 打赏 */
  protected static String REWARD_DOREWARD=BASE_HOST_PATH+"app/reward/doReward";
  /** 下一页 */
  protected static String CONTENT_NEXT=BASE_HOST_PATH+"app/content/next";
  /** 打赏礼物排行 */
  protected static String REWARD_RANK=BASE_HOST_PATH+"app/reward/rank";
  /** 邀请码 */
  protected static String WRITECODE=BASE_HOST_PATH+"app/user/writeCode";
  /**崩溃日志*/
  protected static String ERROR_LOG=BASE_HOST_PATH+"app/index/errorLog";

  /**VIP*/
  protected static String USER_VIP=BASE_HOST_PATH+"app/user/vip";

  /**测试*/
  protected static String TEST=BASE_HOST_PATH+"app/test/tes";

  /**新书上架*/
  protected static String BOOKLIST_NEW_BOOK=BASE_HOST_PATH+"app/book/latest";

  /**广告专区*/
  protected static String BOOKLIST_ADS_BOOK=BASE_HOST_PATH+"app/book/free";

  /**特惠专区*/
  protected static String BOOKLIST_DISCOUNT_BOOK=BASE_HOST_PATH+"app/book/discountBook";

  /**短篇专区*/
  protected static String BOOKLIST_SHORT_BOOK=BASE_HOST_PATH+"app/book/short";

  /**热销专区*/
  protected static String BOOKLIST_HOT_BOOK =BASE_HOST_PATH+"app/book/hot";

  /** 书籍标签 */
  protected static String BOOKLIST_BOOK_LABEL =BASE_HOST_PATH+"app/book/tag";

  /**
   * The path repeats the book segment, giving base followed by app/book/book. A text search for
   * this endpoint finds it only under that literal, not under the favorite wording in the field
   * name.
   */
  protected static String BOOKLIST_FRIEND_FAVORITE_BOOK =BASE_HOST_PATH+"app/book/book";

  /**书籍分类*/
  protected static String BOOK_CATEGORY=BASE_HOST_PATH+"app/book/gener";

  /** 章节点赞 */
  protected static String CHAPTER_DIG =BASE_HOST_PATH+"app/content/chapter_dig";

  /**
   * Built like its neighbours, as base plus app/book/borrowBook. The camel-case segment is kept
   * verbatim in the resulting string.
   */
  protected static String BOOKLIST_BORROW =BASE_HOST_PATH+"app/book/borrowBook";

  /** 完结书籍合集 */
  protected static String BOOKLIST_COMPLETE =BASE_HOST_PATH+"app/book/complete";

  /**账号登录接口 */
  protected static String LOGIN_ACCOUNT=BASE_HOST_PATH+"app/Login/accountLogin";

  /**账号绑定接口 */
  protected static String BIND_ACCOUNT =BASE_HOST_PATH+"app/user/bind";

  /**设备登录接口 */
  protected static String LOGIN_DEVICE=BASE_HOST_PATH+"app/Login/deviceLogin";

  /**评论举报*/
  protected static String REPORT_COMMENT=BASE_HOST_PATH+"app/comment/reportComment";

  /**小说举报*/
  protected static String REPORT_BOOK=BASE_HOST_PATH+"app/comment/reportBook";

  /**包年评论*/
  protected static  String  包年评论=BASE_HOST_PATH+"app/comment/payment";

  /**包年商品详情*/
  protected static  String  包年商品详情=BASE_HOST_PATH+"app/pay/payDetail";

  /**SVip商品列表 */
  protected static  String  SVip商品列表=BASE_HOST_PATH+"app/pay/vipGoods";

  /**FCM注册FCM_TOKEN */
  protected static  String  注册FCM_TOKEN=BASE_HOST_PATH+"app/token/register";

  /**投放配置*/
  protected static  String  autoConfig=BASE_HOST_PATH+"app/index/config";

  /**安装来源信息解析*/
  protected static  String  安装来源信息解析=BASE_HOST_PATH+"app/index/fbAppAdsReferral";

  /**书架*/
  protected static  String  书架=BASE_HOST_PATH+"app/book/bookshelf_v2/";

  /**书架_推荐*/
  protected static  String  书架_推荐=BASE_HOST_PATH+"app/book/bookshelf_recommend/";

  /**运营弹窗配置*/
  protected static  String  运营弹窗配置 =BASE_HOST_PATH+"app/index/operationPopup";

  /** 新人优惠券 */
  protected static  String  DISCOUNT=BASE_HOST_PATH+"app/discount/newUserDiscount";

  /** 触发优惠券 */
  protected static  String  TRIGGER_DISCOUNT=BASE_HOST_PATH+"app/discount/triggerDiscount";

  /**任务中心-任务列表*/
  protected static  String  任务列表 =BASE_HOST_PATH+"app/task/taskList";

  /**签到任务*/
  protected static  String  签到任务=BASE_HOST_PATH+"app/task/doTask";

  /**任务领取*/
  protected static  String  任务领取=BASE_HOST_PATH+"app/task/receiveTask";

  /**分享书籍*/
  protected static  String  分享书籍=BASE_HOST_PATH+"app/task/userShareBookList";

  /**原创书籍*/
  protected static  String  原创书籍=BASE_HOST_PATH+"app/book/originalBook";

  /**热门书籍*/
  protected static  String  热门书籍=BASE_HOST_PATH+"app/book/hotRecommendBook";

  /**书城Feed流*/
  protected static  String  书城Feed流=BASE_HOST_PATH+"app/book/feedGuessYouLike";

  /**新人福利页*/
  protected static  String  新人福利页=BASE_HOST_PATH+"app/book/newUserRecommend";


  /**书城小编推荐*/
  protected static  String  书城小编推荐=BASE_HOST_PATH+"app/book/editorRecommend";

  /**精品推荐*/
  protected static  String  精品推荐=BASE_HOST_PATH+"app/book/boutiqueRecommend";

  /**申请游客账户*/
  protected static  String  申请游客账户=BASE_HOST_PATH+"app/login/visitorToken";

  /**游客登录*/
  protected static  String  游客登录=BASE_HOST_PATH+"app/login/visitorLogin";

  /**广告专区书籍列表*/
  protected static  String  广告专区书籍列表=BASE_HOST_PATH+"app/book/freeDistrict";

  /**阅读书籍排行列表*/
  protected static  String  阅读书籍排行列表=BASE_HOST_PATH+"app/book/readRankBook";

  /**特供书籍列表*/
  protected static  String  特供书籍列表=BASE_HOST_PATH+"app/book/specialBookList";

  /**阅读器中间页*/
  protected static  String  阅读器中间页=BASE_HOST_PATH+"app/reader/middlePage";

  /**支付配置*/
  protected static  String  PAY_CONFIG=BASE_HOST_PATH+"app/pay/payConfig";

  /**
   * These four reader fields share the app/reader prefix and have no doc comments. For example,
   * this one yields base followed by app/reader/bookAndChapter.
   */
  protected static  String getBookInfo =BASE_HOST_PATH+"app/reader/bookAndChapter";
  /**
   * Although named like a getter, this is a plain string field, not a method. Reading it returns
   * the built path ending in getUserCurrentChapter and calls nothing.
   */
  protected static  String getChapterId =BASE_HOST_PATH+"app/reader/getUserCurrentChapter";
  /**
   * Lives under app/reader, whereas the earlier detail, next and chapter-list paths live under
   * app/content. The two groups are distinct server routes and are not interchangeable.
   */
  protected static  String getChapterContent =BASE_HOST_PATH+"app/reader/chapterContent";
  /**
   * Ends in chapterSubscribe under the reader prefix. It is separate from the preview_detail and
   * ads_detail chapter paths declared under app/content.
   */
  protected static  String chapterSubscribe =BASE_HOST_PATH+"app/reader/chapterSubscribe";

  /**阅读上报*/
  protected static  String postChapter =BASE_HOST_PATH+"app/reader/readReport";

  /**用户日志上报*/
  protected static  String postChapter1 =BASE_HOST_PATH+"app/reader/userLogReport";

  /**章节评论*/
  protected static  String chapterComment=BASE_HOST_PATH+"app/comment/chapterComment";

  /**收藏*/
  protected static  String collection =BASE_HOST_PATH+"app/user/addBookshelf";

  /**书籍章节全解锁*/
  protected static  String bookAutoBuy =BASE_HOST_PATH+"app/user/bookAutoUnLock";

  /**听书章节地址*/
  protected static  String getSpeechChapterUrl =BASE_HOST_PATH+"app/speech/speechChapterUrl";

  /**听书章节列表*/
  protected static  String speechChapterList =BASE_HOST_PATH+"app/speech/speechChapterList";

  /**
   * Ends in orderCreate, which differs from the OrderInit path held by PAY_ORDER. The two order
   * fields therefore point at different routes, even though both concern creating orders.
   */
  protected static  String getOrder =BASE_HOST_PATH+"app/pay/orderCreate";

  /**
   * Builds exactly the same string as PAY_CHECK_ORDER, and both are independent non-final fields,
   * so overwriting one at run time leaves the other on the old value. The same holds for
   * collection and ADD_BOOKSHELF, and for removeBookshelf and REMOVE_BOOKSHELF.
   */
  protected static  String checkOrder = BASE_HOST_PATH+"app/pay/checkOrder";

  /** 删除书架 */
  protected static  String removeBookshelf = BASE_HOST_PATH+"app/user/removeBookshelf";

  /** 优惠券 */
  protected static  String  优惠券=BASE_HOST_PATH+"app/discount/getDiscountInfo";

  /**阅读器完结书承接弹窗*/
  protected static  String  阅读器完结书承接弹窗=BASE_HOST_PATH+"app/continuebook/finishContinueBook";

  /**开屏页*/
  protected static  String  开屏页=BASE_HOST_PATH+"app/index/openScreen";
}
