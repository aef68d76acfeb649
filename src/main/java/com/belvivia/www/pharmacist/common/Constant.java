/*
 * Central table of server addresses, web page paths, API action names and small integer and string
 * codes shared across the app. The base address can be replaced through the pharmacist.base_url
 * system property, which is read once when the class loads. Action names are relative and have no
 * leading slash, so appending one to GLOBAL_BASE_URL, which ends in /api/, gives a path such as
 * /api/auth/login.
 */
package com.belvivia.www.pharmacist.common;

/**
 * 文件描述：常量
 */
public class Constant {

    /**
     * Read from system properties at class initialisation; setting the property later changes
     * neither this value nor GLOBAL_BASE_URL, which is built from it at the same moment.
     */
    public static final String BASE_URL = System.getProperty("pharmacist.base_url", "https://app.association.example");
    public static final String GLOBAL_BASE_URL = BASE_URL + "/api/";
    public static final String IMAGE_URL = "https://www.association.example";
    public static final String COMPANY_PHONE = "0000-55501234";

    /**
     * H5
     */
    public static final String H5_NEW_INFO_URL = "/app/newsview?id=";
    /**
     * Most page entries here are paths that begin with a slash and carry no host; the news page
     * path above ends in id=, so the article id has to be appended to it. H5_QUESTION and
     * H5_GET_JOB are full addresses instead.
     */
    public static final String H5_HELP = "/app/help";
    public static final String H5_APP_ABOUT = "/app/about";
    public static final String H5_OPEN_VIP = "/app/vip";
    public static final String H5_XUFEI_VIP = "/app/viprenew";
    public static final String H5_VIP_HISTORY = "/app/viprecord";
    public static final String H5_SELECT_OFF_LINE_STUDY = "/app/facelist";
    public static final String H5_ON_LINE_SELECT_STUDY = "/app/onlinelist";
    public static final String H5_QUESTION = "https://www.association.example/helpdesk/appdefault.aspx";
    public static final String H5_MINE_ARCHIVES = "/app/archives_record";
    public static final String H5_MINE_STUDY_LOG = "/app/certificate";
    public static final String H5_CUSTOMER_SERVICE = "/app/tellist";
    public static final String REGISTER_AGREEMENT = "/app/agreement";
    public static final String H5_GET_JOB = "https://www.association.example/hrm/appdefault.aspx";
    public static final String H5_LEARN_COURSE_DESC = "/app/video";

    /**
     * Api
     */
    public static final String ACTION_LOGIN = "auth/login";// 登录
    /**
     * Each action is a relative path segment with no leading slash, placed after GLOBAL_BASE_URL.
     */
    public static final String ACTION_USER_INFO = "user";// 用户信息
    public static final String ACTION_HOME = "index";// 首页信息
    public static final String ACTION_GET_VISION = "getAppVersion";// 获取版本信息
    public static final String ACTION_REGISTER = "auth/register";// 注册
    public static final String ACTION_VALIDATE_CODE = "auth/checkvcode";// 校验手机验证码
    public static final String ACTION_V_CODE = "auth/getvcode";// 获取手机验证码
    public static final String ACTION_RESET_PWD = "auth/passreset";// 重置密码
    public static final String ACTION_GET_ZYZSLX = "query_zyzslx";// 职业资格证书列表
    public static final String ACTION_GET_ZYLX = "query_zylx";
    public static final String ACTION_OPEN_VIP = "confirmorder";// 开通会员
    public static final String ACTION_PAY_SUCCESS = "savepay";// 开通会员支付成功后
    public static final String ACTION_OPEN_VIP_DESC = "ApplyMembership";// 申请会员协议
    public static final String ACTION_VIP_STATUS = "memberstatus";// VIP状态
    public static final String WX_PAY_ORDER = "getweixinpay";
    public static final String ALIPAY_ORDER = "getalipay";// 获取支付宝支付信息
    public static final String ACTION_ONLINE_COURSE_LIST = "OnLineCoursewareList";// 在线学习列表
    public static final String MY_COURSE_OF_STUDY = "myCourseOfStudy";// 线下在修课程接口地址
    public static final String MY_TRAINING_MUST = "myTraining_must";// 线下个人培训必修课
    public static final String MY_TRAINING_ELECTIVE = "myTraining_elective";// 线下个人培训选修课
    public static final String CAN_STUDY = "myTraining_msg";// 课程可学状态
    public static final String ACTION_CHECK_EXAM_COUNT = "ExamPapersCount";// 查询试卷信息
    public static final String ACTION_EXAM_PAPERS = "ExamPapers";// 获取试卷
    public static final String ACTION_EDIT_USER = "editRegister";// 完善信息
    public static final String ACTION_EXAM_ADD_RESULT = "Add_Result";// 提交试卷
    public static final String ACTION_STUDY_STATUS = "userstudystatus";// 学习状态
    public static final String ACTION_EDIT_COURSE_ORDER = "EditCoursewareOrder"; // 编辑课程
    public static final String UPDATE_STUDY = "updateStudy";// 更新课程学习进度
    public static final String ACTION_EXAM_PLAN_LIST = "ExamPlan";// 考试计划
    public static final String GET_NEWS_LIST = "getnewslist";// 资讯中心
    public static final String GET_MEMBER_LIST = "getMembersMienList";// 会员风采
    public static final String GET_POLICY_LIST = "getPolicyStatute"; // 政策法规
    public static final String GET_DYNAM_LIST = "getAssoDynamList"; // 行业动态
    public static final String GET_WORK_GUIDE_LIST = "getWorkGuideList"; // 办事指南
    public static final String GET_PUBLIC_HEALTHY_LIST = "getPublicHealthyList"; // 公共服务 - 电子健康
    public static final String ACTION_QUERY_VIP_ORDER = "query_order";// 查询待支付订单详情
    public static final String ACTION_SAVE_INVOICE = "saveinvoice";// 保存发票信息
    /**
     * The integer groups below reuse the same small numbers, so the value 1 can mean MEDIA_FILE,
     * CHOOSE_CANCEL, STUDY_ELECTIVE, HOME_NEWS_XHDT, INVOICE_PERSONAL or COURSE_ING depending on
     * the group; compare a value only against constants from its own group.
     */
    public static final int MEDIA_VIDEO = 0;
    public static final int MEDIA_FILE = 1;
    /**
     * Sex codes are strings, not ints, so compare them with equals rather than ==.
     */
    public static final String SEX_MAN = "1";
    public static final String SEX_GIRL = "0";
    public static final int CHOOSE_ADD = 0;// 加1
    public static final int CHOOSE_CANCEL = 1;// 减1
    public static final int STUDY_MUST = 0; // 必修课程枚举
    public static final int STUDY_ELECTIVE = 1;// 选修课程枚举
    /**
     * HOME_NEWS_ALL is 0, and the five single news categories follow as 1 to 5.
     */
    public static final int HOME_NEWS_ALL = 0;// 首页新闻类型 ALL
    public static final int HOME_NEWS_XHDT = 1;// 首页新闻类型 行会动态
    public static final int HOME_NEWS_VIP_FC = 2;// 首页新闻类型 会员风采
    public static final int HOME_NEWS_ZCFG = 3;// 首页新闻类型 政策法规
    public static final int HOME_NEWS_BSZN = 4;// 首页新闻类型 办事指南
    public static final int HOME_NEWS_DZJK = 5;// 首页新闻类型 电子健康

    /**
     * Invoice types start at 1, unlike the other groups, so no invoice constant has the value 0.
     */
    public static final int INVOICE_PERSONAL = 1;// 发票类型 - 个人
    public static final int INVOICE_COMPANY = 2;// 发票类型 - 公司
    /* 课程的状态 */
    public static final int COURSE_NO = 0; // 暂不可学
    /**
     * Course states run from 0 to 3, and 3 is the state of a course that can be studied, so the
     * values are labels and not a progress scale.
     */
    public static final int COURSE_ING = 1; // 学习中
    public static final int COURSE_FINISH = 2; // 已完成
    public static final int COURSE_CAN = 3; // 可以学习
}
