/*
 * Declares the client side of one app.php backend for Retrofit, which builds the implementation.
 * Each method reaches app.php, and the c and a query parameters pick the target. All but one
 * method POST form-encoded fields and return an rx.Observable of an entity decoded from the
 * response, so the Retrofit instance needs an RxJava 1 call adapter and a converter for these
 * entities. Many calls carry the same client, Device-Id and ticket fields. Several paths are
 * shared with different entity types: Pay&a=check backs three methods, and Pay&a=go_pay,
 * group&a=buy and common&a=get_adver_by_key back two each.
 */
package com.cyvelix.qicai.model.api;

import com.cyvelix.qicai.model.entity.AddCartEntity;
import com.cyvelix.qicai.model.entity.AddSureCartEntity;
import com.cyvelix.qicai.model.entity.AddressCityEntity;
import com.cyvelix.qicai.model.entity.AliPayBackEntity;
import com.cyvelix.qicai.model.entity.AllMoneyBackEntity;
import com.cyvelix.qicai.model.entity.BenefitBespokeEntity;
import com.cyvelix.qicai.model.entity.BenefitCollectionShopEntity;
import com.cyvelix.qicai.model.entity.BenefitDetailBean;
import com.cyvelix.qicai.model.entity.BenefitEntity;
import com.cyvelix.qicai.model.entity.BenefitIsBespokeEntity;
import com.cyvelix.qicai.model.entity.BenefitListSaiEntity;
import com.cyvelix.qicai.model.entity.BenefitPayEntity;
import com.cyvelix.qicai.model.entity.BenefitPayListEntity;
import com.cyvelix.qicai.model.entity.BenefitSureOrderEntity;
import com.cyvelix.qicai.model.entity.ChangeNameEntity;
import com.cyvelix.qicai.model.entity.CleanCartEntity;
import com.cyvelix.qicai.model.entity.FeedbackEntity;
import com.cyvelix.qicai.model.entity.ForgetPwdEntity;
import com.cyvelix.qicai.model.entity.GetCodeEntity;
import com.cyvelix.qicai.model.entity.GetScoreEntity;
import com.cyvelix.qicai.model.entity.HomeBannerEntity;
import com.cyvelix.qicai.model.entity.HomeEntity;
import com.cyvelix.qicai.model.entity.HomeRecommendEntity;
import com.cyvelix.qicai.model.entity.HomeSearchResultEntity;
import com.cyvelix.qicai.model.entity.HomeSystemnewsEntity;
import com.cyvelix.qicai.model.entity.KeepAddressEntity;
import com.cyvelix.qicai.model.entity.LoginWechatEntity;
import com.cyvelix.qicai.model.entity.LoginWeiBoEntity;
import com.cyvelix.qicai.model.entity.MallAddCartEntity;
import com.cyvelix.qicai.model.entity.MallAllOrderEntity;
import com.cyvelix.qicai.model.entity.MallBuyGoodEntity;
import com.cyvelix.qicai.model.entity.MallCartAddressEntity;
import com.cyvelix.qicai.model.entity.MallCartBuyEntity;
import com.cyvelix.qicai.model.entity.MallCartCCountEntity;
import com.cyvelix.qicai.model.entity.MallCartDelEntity;
import com.cyvelix.qicai.model.entity.MallCartListEntity;
import com.cyvelix.qicai.model.entity.MallCartSureEntity;
import com.cyvelix.qicai.model.entity.MallCollectionGoodEntity;
import com.cyvelix.qicai.model.entity.MallGoodDetailsEntity;
import com.cyvelix.qicai.model.entity.MallPayEntity;
import com.cyvelix.qicai.model.entity.MallSureOrderEntity;
import com.cyvelix.qicai.model.entity.MallSurePayEntity;
import com.cyvelix.qicai.model.entity.PicEntity;
import com.cyvelix.qicai.model.entity.RegisterEntity;
import com.cyvelix.qicai.model.entity.RoadRescueEntity;
import com.cyvelix.qicai.model.entity.SchoolNewsListEntity;
import com.cyvelix.qicai.model.entity.SchoolTabTextEntity;
import com.cyvelix.qicai.model.entity.SplashEntity;
import com.cyvelix.qicai.model.entity.SplashStartImgEntity;
import com.cyvelix.qicai.model.entity.TravelFixEntity;
import com.cyvelix.qicai.model.entity.UcScoreRechargeEntity;
import com.cyvelix.qicai.model.entity.UserInformationEntity;
import com.cyvelix.qicai.model.entity.VersionEntity;
import com.cyvelix.qicai.model.entity.VipAddressListEntity;
import com.cyvelix.qicai.model.entity.VipBenefitDetailsEntity;
import com.cyvelix.qicai.model.entity.VipBenefitOrderEntity;
import com.cyvelix.qicai.model.entity.VipCollectionBenefitEntity;
import com.cyvelix.qicai.model.entity.VipCollectionShopEntity;
import com.cyvelix.qicai.model.entity.VipDeleteAddressEntity;
import com.cyvelix.qicai.model.entity.VipMallOrderDetailsEntity;
import com.cyvelix.qicai.model.entity.VipSettingAddressEntity;
import com.cyvelix.qicai.model.entity.WalletJifenDetailEntity;
import com.cyvelix.qicai.model.entity.WalletYueDetailEntity;
import com.cyvelix.qicai.model.entity.WeChatBackEntity;
import com.cyvelix.qicai.model.entity.YinLiuBandEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * 启动页接口
     */
    @FormUrlEncoded
    @POST("app.php?c=login&a=login")
    Observable<SplashEntity> saveSplashRx(
            @Field("phone") String phone,
            @Field("passwd") String passwd,
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 初始化接口
     */
    @FormUrlEncoded
    @POST("app.php?c=common&a=get_adver_by_key")
    Observable<SplashStartImgEntity> saveSplashStartImgRx(
            @Field("cat_key") String cat_key
    );

    /**
     * 更新接口
     */
    @FormUrlEncoded
    @POST("app.php?c=common&a=version")
    Observable<VersionEntity> saveVersionRx(
            @Field("version") String version
    );

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("app.php?c=login&a=forget")
    Observable<ForgetPwdEntity> saveForgetPwdRx(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("passwd") String passwd,
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("app.php?c=login&a=weixin_login")
    Observable<LoginWechatEntity> saveLoginWechatRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("open_id") String open_id,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar
    );

    //微博登录
    @FormUrlEncoded
    @POST("app.php?c=login&a=weibo_login")
    Observable<LoginWeiBoEntity> saveLoginWeiBoRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("idstr") String idstr,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("app.php?c=login&a=register")
    Observable<RegisterEntity> saveRegisterRx(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("passwd") String passwd,
            @Field("client") String client,
            @Field("Device-Id") String id
    );

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("app.php?c=login&a=sendCode")
    Observable<GetCodeEntity> saveGetCodeRx(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("app.php?c=home&a=init_app_home")
    Observable<HomeEntity> saveHomeRx(
            @Field("cityname") String cityname
    );

    /**
     * 旅行防骗
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=radar")
    Observable<TravelFixEntity> saveTravelFixRx(
            @Field("lat") String lat,
            @Field("long") String lon
    );

    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("app.php?c=business&a=news")
    Observable<SchoolNewsListEntity> saveNewsListRx(
            @Field("cat_id") String cat_id,
            @Field("page") int page
    );

    /**
     * 资讯商学院,左边的新闻分类
     */
    @GET("app.php?c=business&a=index")
    Observable<SchoolTabTextEntity> saveNewsTabTextRx(

    );

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=myinfo")
    Observable<UserInformationEntity> saveUserInformationRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 我的钱包，余额详情
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=transaction")
    Observable<WalletYueDetailEntity> saveWalletYueDetailRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("page") String page
    );

    /**
     * 我的钱包，积分详情
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=integral")
    Observable<WalletJifenDetailEntity> saveWalletJifenDetailRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("page") String page
    );

    /**
     * 我的钱包，意流帐号绑定
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=qicai_bind_ucid")
    Observable<YinLiuBandEntity> saveYinLiuBandRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("account") String account,
            @Field("passwd") String passwd
    );

    /**
     * 商铺列表接口
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=shoplist")
    Observable<BenefitEntity> saveBenefitListRx(
            @Field("cityname") String cityname,
            @Field("key") String key,
            @Field("cat_url") String cat_url,
            @Field("sort_url") String sort_url,
            @Field("type_url") String type_url,
            @Field("user_lat") String user_lat,
            @Field("user_long") String user_long,
            @Field("page") String page
    );

    /**
     * 旅行救援
     */
    @FormUrlEncoded
    @POST("app.php?c=merchant&a=roadrescue")
    Observable<RoadRescueEntity> saveTravelRoadRx(
            @Field("user_lat") String user_lat,
            @Field("user_long") String user_long
    );

    /**
     * 收藏商铺
     */
    @FormUrlEncoded
    @POST("app.php?c=Collection&a=collect_group_shop")
    Observable<BenefitCollectionShopEntity> saveBenefitCollectionShopRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("action") String action,
            @Field("id") String id2
    );

    /**
     * 商铺详情
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=shopdetail")
    Observable<BenefitDetailBean> saveBenefitGoodListRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("store_id") String store_id,
            @Field("lat") String lat,
            @Field("long") String lng
    );

    /**
     * 商品加入购物车
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=addcart")
    Observable<AddCartEntity> saveAddCartRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("cityname") String cityname,
            @Field("goods_id") String goods_id,
            @Field("count") String count
    );

    /**
     * 清空购物车
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=delallcart")
    Observable<CleanCartEntity> saveCleanCartRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=confirm_order")
    Observable<AddSureCartEntity> saveAddSureCartRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("cityname") String cityname,
            @Field("store_id") String store_id,
            @Field("frm") String frm
    );

    /**
     * 添加新地址，修改地址
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=edit_adress")
    Observable<KeepAddressEntity> saveKeepAddressRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("adress") String adress,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detail") String detail,
            @Field("adress_id") String adress_id,
            @Field("default") String xdef,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("type") String type
    );

    /**
     * 所有省市
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=select_area_all")
    Observable<AddressCityEntity> saveAddressCityRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("version") String version
    );

    /**
     * 我的地址列表
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=adress")
    Observable<VipAddressListEntity> saveVipAddressListRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 我的地址删除
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=del_adress")
    Observable<VipDeleteAddressEntity> saveVipDeleteAddressRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("adress_id") String adress_id
    );

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=set_default")
    Observable<VipSettingAddressEntity> saveVipSettingAddressRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("adress_id") String adress_id
    );

    /**
     * 是否可以预约
     */
    @FormUrlEncoded
    @POST("app.php?c=appoint&a=appoint_shop_status")
    Observable<BenefitIsBespokeEntity> saveBenefitIsBespokeRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("store_id") String store_id
    );

    /**
     * 盈利赛首页列表
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=index")
    Observable<BenefitListSaiEntity> saveBenefitSaiListRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("cityname") String cityname
    );

    /**
     * 预约订单
     */
    @FormUrlEncoded
    @POST("app.php?c=appoint&a=appoint_shop")
    Observable<BenefitBespokeEntity> saveBenefitBespokeRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("store_id") String store_id,
            @Field("time") String time,
            @Field("phone") String phone
    );

    /**
     * 盈利摄订单提交
     */
    @FormUrlEncoded
    @POST("app.php?c=shop&a=save_order")
    Observable<BenefitSureOrderEntity> saveSureBenefitOrderRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("store_id") String store_id,
            @Field("frm") String frm,
            @Field("oarrivalDate") String oarrivalDate,
            @Field("omark") String omark
    );

    /**
     * 盈利赛--指定商家订单支付，获取支付信息
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=check")
    Observable<BenefitPayListEntity> saveBenefitPayListRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("cityname") String cityname,
            @Field("type") String type,
            @Field("order_id") String order_id
    );

    /**
     * 盈利赛--指定商家订单支付 确认支付接口
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=go_pay")
    Observable<BenefitPayEntity> saveBenefitPayRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("cityname") String cityname,
            @Field("order_id") String order_id,
            @Field("order_type") String order_type,
            @Field("pay_type") String pay_type,
            @Field("use_score") int use_score,
            @Field("score_deducte") int score_deducte
    );

    /**
     * 盈利赛--指定商家订单，支付宝返回的数据
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=app_alipay_back")
    Observable<AliPayBackEntity> saveAliPayRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_id") String order_id,
            @Field("order_type") String order_type
    );

    /**
     * 盈利赛--指定商家订单，微信返回的数据
     */
    @FormUrlEncoded
    @POST("app.php?c=pay&a=app_weixin_back")
    Observable<WeChatBackEntity> saveWeChatRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_id") String order_id,
            @Field("order_type") String order_type

    );

    /**
     * 盈利赛--指定商家订单，全额积分返回的数据
     */
    @FormUrlEncoded
    @POST("app.php?c=pay&a=app_score_back")
    Observable<AllMoneyBackEntity> saveAllMoneyRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_id") String order_id,
            @Field("order_type") String order_type

    );

    /**
     * 盈利赛--获取积分
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=uc_get_score")
    Observable<GetScoreEntity> saveGetScoreRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 盈流猫--积分充值UC
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=uc_score_recharge")
    Observable<UcScoreRechargeEntity> saveUcScoreRechargeRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("score") String score
    );

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("app.php?c=advice&a=index")
    Observable<FeedbackEntity> saveFeedbackRx(
            @Field("detail") String detail,
            @Field("phone") String phone
    );

    /**
     * 首页--轮播
     */
    @FormUrlEncoded
    @POST("app.php?c=common&a=get_adver_by_key")
    Observable<HomeBannerEntity> saveHomeBanner(
            @Field("lat") String lat,
            @Field("long") String lng,
            @Field("cat_key") String cat_key
    );

    /**
     * 首页--热门资源
     */
    @FormUrlEncoded
    @POST("app.php?c=home&a=recommend")
    Observable<HomeRecommendEntity> saveHomeRecommend(
            @Field("lat") String lat,
            @Field("long") String lng,
            @Field("cityname") String cityname
    );

    /**
     * 首页--搜搜结果
     */
    @FormUrlEncoded
    @POST("app.php?c=search&a=group")
    Observable<HomeSearchResultEntity> saveHomeSearchResult(
            @Field("cityname") String cityname,
            @Field("page") String page,
            @Field("lat") String lat,
            @Field("long") String lng,
            @Field("w") String w,
            @Field("sort") String sort
    );

    /**
     * 首页--官方活动
     */
    @FormUrlEncoded
    @POST("app.php?c=home&a=systemnews")
    Observable<HomeSystemnewsEntity> saveHomeSystemnews(
            @Field("lat") String lat,
            @Field("long") String lng
    );

    /**
     * vip--收藏的商城商品接口
     */
    @FormUrlEncoded
    @POST("app.php?c=Collection&a=collect_group_detail")
    Observable<MallCollectionGoodEntity> saveMallCollectionGood(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("action") String action,
            @Field("id") String id2
    );

    /**
     * vip--我的盈利会界面，我的收藏界面，收藏的盈利会商家列表
     */
    @FormUrlEncoded
    @POST("app.php?c=collection&a=group_store_collect")
    Observable<VipCollectionBenefitEntity> saveVipCollectionBenefitRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("lat") String lat,
            @Field("long") String lng
    );

    /**
     * vip--我的盈利会订单列表
     */
    @FormUrlEncoded
    @POST("app.php?c=myorder&a=shop_order")
    Observable<VipBenefitOrderEntity> saveBenefitOrderRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("status") String status
    );

    /**
     * vip--我的盈利会订单详情
     */
    @FormUrlEncoded
    @POST("app.php?c=myorder&a=shop_order_detail")
    Observable<VipBenefitDetailsEntity> saveBenefitOrderDetailsRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_id") String order_id
    );

    /**
     * vip--收藏的商铺列表
     */
    @FormUrlEncoded
    @POST("app.php?c=collection&a=index")
    Observable<VipCollectionShopEntity> saveVipCollectionShopRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * 头像上传替换接口
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=set_avatar")
    Observable<PicEntity> saveHeadPicRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("avatar") String avatar
    );

    /**
     * 编辑昵称接口
     */
    @FormUrlEncoded
    @POST("app.php?c=My&a=username")
    Observable<ChangeNameEntity> saveChangeNameRx(
            @Field("nickname") String nickname,
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );


    /**
     * vip--我的商城界面，我的订单列表
     */
    @FormUrlEncoded
    @POST("app.php?c=myorder&a=group_order")
    Observable<MallAllOrderEntity> saveMallAllOrderRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("status") String status
    );

    /**
     * VIP--商场数据接口
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=detail")
    Observable<MallGoodDetailsEntity> saveMallGoodDetail(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("group_id") String group_id
    );

    /**
     * vip--商城界面，商品购买--立刻购买
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=buy")
    Observable<MallBuyGoodEntity> saveMallGoodBuy(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("group_id") int group_id,
            @Field("type") String type
    );

    /**
     * vip--商城界面，确认订单
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=buy")
    Observable<MallSureOrderEntity> saveMallSureOrder(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("group_id") int group_id,
            @Field("type") String type,
            @Field("adress_id") String adress_id,
            @Field("delivery_type") String delivery_type,
            @Field("quantity") String quantity,
            @Field("group_type") String group_type,
            @Field("delivery_comment") String delivery_comment
    );

    /**
     * VIP--商场--订单支付--获取信息
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=check")
    Observable<MallPayEntity> saveMallPay(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("type") String type,
            @Field("order_id") String order_id
    );

    /**
     * VIP--商场--订单支付--确认支付
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=go_pay")
    Observable<MallSurePayEntity> saveSurePay(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_type") String order_type,
            @Field("order_id") String order_id,
            @Field("pay_type") String pay_type,
            @Field("score_deducte") int score_deducte,
            @Field("use_score") int use_score
    );

    /**
     * VIP--商城界面--商品加入购物车
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=group_addcart")
    Observable<MallAddCartEntity> saveMallAddCartRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("group_id") String group_id
    );

    /**
     * VIP--商城界面--购物车列表
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=cart_list")
    Observable<MallCartListEntity> saveMallCartListRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket
    );

    /**
     * VIP--商城界面--商品购物车内数量改变操作逻辑
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=set_cart_num")
    Observable<MallCartCCountEntity> saveMallCartCCountRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("method") String method,
            @Field("group_id") String group_id
    );

    /**
     * VIP--商城界面--删除购物车商品
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=group_delcart")
    Observable<MallCartDelEntity> saveMallCartDeltRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("goods_id") String goods_id
    );

    /**
     * VIP--商城界面--购物车提交订单
     */
    @FormUrlEncoded
    @POST("app.php?c=group&a=mybuy")
    Observable<MallCartBuyEntity> saveMallCartBuytRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("group_id") String group_id,
            @Field("type") String type,
            @Field("quantity") String quantity
    );

    /**
     * VIP--商城界面--确认购物车的接口
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=group_address")
    Observable<MallCartAddressEntity> saveMallCartAddressRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("order_id") String order_id
    );

    /**
     * vip--我的商城订单详情
     */
    @FormUrlEncoded
    @POST("app.php?c=myorder&a=group_order_details")
    Observable<VipMallOrderDetailsEntity> saveMallOrderDetailsRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("order_id") String order_id
    );
    /**
     * VIP--商城--订单支付--获取信息
     */
    @FormUrlEncoded
    @POST("app.php?c=Pay&a=check")
    Observable<MallCartSureEntity> saveMallCartOrdertRx(
            @Field("client") String client,
            @Field("Device-Id") String id,
            @Field("ticket") String ticket,
            @Field("type") String type,
            @Field("order_id") String order_id
    );
}
