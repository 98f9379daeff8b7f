/*
 * Holds the service's endpoint URLs as string fields, each formed by appending a route to
 * BASE_HOST_PATH. The templates are evaluated once, in declaration order, when the object is
 * initialised. So BASE_HOST_PATH must stay declared first, and reassigning it later changes none
 * of the other URLs. Every field is a public mutable static field for Java callers, so a single
 * endpoint can be replaced at runtime without touching the rest. Soyo.goods() sends its
 * configuration request to 应用配置信息.
 */
package com.cyririx.lib.api

object TopNovelApi {
    /**
     * The value ends with a slash, so each route below is appended without one. For example,
     * 应用配置信息 becomes this value followed by app/info.
     */
    @JvmField var BASE_HOST_PATH = "https://devapi2.bookstore.example/api/"
    /**
     * Soyo.goods() sends the shared params() map plus user_id and token to this URL.
     */
    @JvmField var 应用配置信息 = "${BASE_HOST_PATH}app/info" // 应用配置信息
    @JvmField var APP版本升级 = "${BASE_HOST_PATH}app/update" // APP版本升级

    /**
     * The login routes are independent strings captured at initialisation. Pointing them elsewhere
     * after startup means reassigning each field, since changing BASE_HOST_PATH then has no effect
     * on them.
     */
    @JvmField var 谷歌登录 = "${BASE_HOST_PATH}login/google_login" // 谷歌登录
    @JvmField var FB登录 = "${BASE_HOST_PATH}login/facebook_login" // FB登录
    @JvmField var 账号登录 = "${BASE_HOST_PATH}login/account_login" // 账号登录
    @JvmField var 设备登录 = "${BASE_HOST_PATH}login/device_login" // 设备登录
    /**
     * 设备登录 and 游客登录 resolve to the same route. Assigning a new value to one leaves the other on
     * the old URL.
     */
    @JvmField var 游客登录 = "${BASE_HOST_PATH}login/device_login" // 游客登录
    @JvmField var 用户信息 = "${BASE_HOST_PATH}user/info" // 用户信息
    @JvmField var 修改用户信息 = "${BASE_HOST_PATH}user/info/edit" // 修改用户信息
    @JvmField var 操作自动购买 = "${BASE_HOST_PATH}user/book_auto_unlock" // 操作自动购买
    @JvmField var 安全账户绑定 = "${BASE_HOST_PATH}account/account_bind" // 安全账户绑定
    @JvmField var 谷歌账户绑定 = "${BASE_HOST_PATH}account/google_bind" // 绑定谷歌账号
    @JvmField var FB账户绑定 = "${BASE_HOST_PATH}account/facebook_bind" // 绑定FB账号
    @JvmField var 账户绑定信息 = "${BASE_HOST_PATH}account/bind_info" // 账户绑定信息
    @JvmField var 账户注销 = "${BASE_HOST_PATH}account/revoke" // 账户注销
    @JvmField var 消耗明细 = "${BASE_HOST_PATH}user_coupon/consume_history" // 金币消耗明细
    @JvmField var 赠币明细 = "${BASE_HOST_PATH}user_coupon/bonus_history" // 金币赠送明细
    @JvmField var 充值明细 = "${BASE_HOST_PATH}user_coupon/recharge_history" // 金币充值明细
    @JvmField var 谷歌商店安装来源信息上报 = "${BASE_HOST_PATH}report/google_install_referer" // 谷歌商店安装来源信息上报
    @JvmField var 阅读时长上报 = "${BASE_HOST_PATH}report/read_time" // 阅读时长上报
    @JvmField var 客户端错误上报 = "${BASE_HOST_PATH}report/error_log" // 客户端错误上报
    @JvmField var 分享成功 = "${BASE_HOST_PATH}report/share_success" // 分享成功
    @JvmField var AppsFlyer上报 = "${BASE_HOST_PATH}report/appsflyer_id" // AppsFlyer上报
    @JvmField var 任务列表 = "${BASE_HOST_PATH}task/task_list" // 任务列表
    @JvmField var 任务完成 = "${BASE_HOST_PATH}task/do_task" // 任务完成
    @JvmField var 任务领取奖励 = "${BASE_HOST_PATH}task/receive_task" // 任务领取奖励
    @JvmField var SVIP商品SKU = "${BASE_HOST_PATH}pay_sku/svip" // SVIP商品SKU
    @JvmField var 金币商品SKU = "${BASE_HOST_PATH}pay_sku/coupon" // 金币商品SKU
    @JvmField var 创建订单 = "${BASE_HOST_PATH}order/create" // 创建订单
    @JvmField var 订单查询 = "${BASE_HOST_PATH}order/check_order" // 订单查询
    @JvmField var 中台收银台渠道前置 = "${BASE_HOST_PATH}casher/sw_paycenter" // 中台收银台渠道前置
    @JvmField var SVIP详情页书籍和评论 = "${BASE_HOST_PATH}casher/svip_page" // SVIP详情页书籍和评论
    @JvmField var 运营弹窗悬浮窗 = "${BASE_HOST_PATH}slot/operation_popup" // 运营弹窗悬浮窗
    @JvmField var 冷热启动开屏运营位 = "${BASE_HOST_PATH}slot/open_screen" // 冷热启动开屏运营位
    @JvmField var 常见问题 = "${BASE_HOST_PATH}custom/faq" // 常见问题
    @JvmField var 问题反馈 = "${BASE_HOST_PATH}custom/feedback" // 问题反馈
    @JvmField var 分享书籍列表 = "${BASE_HOST_PATH}share/share_books" // 分享书籍列表
    /**
     * The book list routes share the book/ prefix only textually, and nothing derives that prefix.
     * Moving them means editing each field.
     */
    @JvmField var 书城 = "${BASE_HOST_PATH}book/index" // 书城
    @JvmField var BooksHot = "${BASE_HOST_PATH}book/hot_books" // 热门书籍
    @JvmField var BooksNew = "${BASE_HOST_PATH}book/new_books" // 新书
    @JvmField var BooksFree = "${BASE_HOST_PATH}book/free_books" // 免费书籍
    @JvmField var BooksOffer = "${BASE_HOST_PATH}book/discount_books" // 特惠书籍
    @JvmField var BooksDebut = "${BASE_HOST_PATH}book/original_books" // 原创书籍
    @JvmField var 书城小编推荐 = "${BASE_HOST_PATH}book/editor_recommend" // 小编推荐
    @JvmField var BooksTag = "${BASE_HOST_PATH}book/tag_books" // 标签书籍
    @JvmField var BooksRecommend = "${BASE_HOST_PATH}book/recommend_books" // 推荐书籍
    @JvmField var BooksSort = "${BASE_HOST_PATH}book/gener" // 书籍的分类标签列表
    @JvmField var 书籍排行榜 = "${BASE_HOST_PATH}book_rank/index" // 书籍排行榜
    @JvmField var 用户书架 = "${BASE_HOST_PATH}bookshelf/index" // 用户书架
    @JvmField var 书架书籍推荐 = "${BASE_HOST_PATH}bookshelf/recommend_books" // 书架书籍推荐
    @JvmField var 加入书架 = "${BASE_HOST_PATH}bookshelf/add_book" // 加入书架
    @JvmField var 移除书架 = "${BASE_HOST_PATH}bookshelf/remove_book" // 移除书架
    @JvmField var 书籍详情 = "${BASE_HOST_PATH}book_info/detail" // 书籍详情
    @JvmField var 书籍用户信息 = "${BASE_HOST_PATH}book_info/user_book_detail" // 书籍用户信息
    @JvmField var 书籍章节列表 = "${BASE_HOST_PATH}book_info/chapters" // 书籍章节列表
    @JvmField var 评论列表书籍 = "${BASE_HOST_PATH}book_info/book_comments" // 评论列表书籍
    @JvmField var 书籍浏览历史 = "${BASE_HOST_PATH}browse_history/list" // 书籍浏览历史
    @JvmField var 浏览历史清空 = "${BASE_HOST_PATH}browse_history/clear" // 浏览历史清空
    @JvmField var 浏览历史删除 = "${BASE_HOST_PATH}browse_history/del" // 浏览历史删除
    @JvmField var 发布评论 = "${BASE_HOST_PATH}comment/post_comment" // 发布评论
    @JvmField var 评论列表章节 = "${BASE_HOST_PATH}comment/chapter_comments" // 评论列表章节
    @JvmField var 举报评论 = "${BASE_HOST_PATH}comment/report_comment" // 举报评论
    @JvmField var 我的评论 = "${BASE_HOST_PATH}comment/user_comments" // 我的评论
    @JvmField var 我的评论删除 = "${BASE_HOST_PATH}comment/delete_comment" // 我的评论删除
    @JvmField var 打赏信息 = "${BASE_HOST_PATH}reward/info" // 打赏信息
    @JvmField var 打赏 = "${BASE_HOST_PATH}reward/do_reward" // 打赏
    @JvmField var 打赏排行榜 = "${BASE_HOST_PATH}reward/rank" // 打赏排行榜
    @JvmField var 催更打赏页 = "${BASE_HOST_PATH}reward/last_chapter_page" // 催更打赏页
    @JvmField var 搜索页推荐书籍 = "${BASE_HOST_PATH}search/index" // 搜索页推荐书籍
    @JvmField var 搜索书籍 = "${BASE_HOST_PATH}search/search" // 搜索书籍
    @JvmField var 章节自动订阅 = "${BASE_HOST_PATH}reader/chapter_content" // 章节自动订阅
    @JvmField var 章节手动订阅 = "${BASE_HOST_PATH}reader/chapter_subscribe" // 章节手动订阅
    @JvmField var 阅读章节上报 = "${BASE_HOST_PATH}reader/read_report" // 阅读章节上报
    @JvmField var 阅读记录上报 = "${BASE_HOST_PATH}reader/user_log_report" // 阅读记录上报
    @JvmField var 章节点赞 = "${BASE_HOST_PATH}reader/chapter_dig" // 章节点赞
    @JvmField var 书籍承接页完结 = "${BASE_HOST_PATH}continuebook/finish_recommend" // 书籍承接页完结
    /**
     * Only BASE_HOST_PATH is referenced by the templates, so the order of the route fields among
     * themselves does not matter. A new route only needs to be declared after BASE_HOST_PATH.
     */
    @JvmField var 书籍承接页打赏 = "${BASE_HOST_PATH}continuebook/reward_recommend" // 书籍承接页打赏
}
