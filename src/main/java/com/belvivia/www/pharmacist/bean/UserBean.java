/*
 * Holds one user record: UserBean, a BaseBean subclass, wraps a single nested User object whose
 * many fields are reached only through plain getters and setters. No method checks, converts or
 * copies a value, so whatever a caller or deserializer stores comes back unchanged, null included.
 * Fields typed Object accept any value, while the String fields and the single long are typed;
 * code that reads an Object field has to test or cast it itself.
 */
package com.belvivia.www.pharmacist.bean;

/**
 * The wrapper adds only the user reference to whatever BaseBean already provides.
 */
public class UserBean extends BaseBean {


    /**
     * Starts out null and stays null until setUser is called, so callers of getUser need to allow
     * for a missing user.
     */
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Stores the reference itself, so later edits to the passed User show through this bean, and
     * passing null clears it.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Static nested class, so a User can be built and filled without an enclosing UserBean
     * instance.
     */
    public static class User {

        /**
         * Field names keep their capitals and underscores, and each accessor name repeats the
         * field name as written, as in getUser_ID for User_ID.
         */
        private String User_ID;
        private String User_Code;
        private String User_Account;
        private String User_Name;
        private String User_Sex;
        /**
         * Title through AnswerQuestion, and several later fields, are declared as Object rather
         * than String, so they accept strings, numbers or any other type; reading them needs an
         * instanceof check or a cast.
         */
        private Object Title;
        private Object Email;
        private Object Theme;
        private Object Question;
        private Object AnswerQuestion;
        /**
         * DeleteMark and CreateDate are typed String, so they hold their values as text; nothing
         * here parses them.
         */
        private String DeleteMark;
        private String CreateDate;
        private Object CreateUserId;
        private String CreateUserName;
        /**
         * ModifyDate is an Object while CreateDate above is a String, so the two date fields
         * cannot be handled the same way without a conversion step.
         */
        private Object ModifyDate;
        private Object ModifyUserId;
        private Object ModifyUserName;
        private Object User_Remark;
        private Object User_RoleType;
        private Object User_Photo;
        private Object Start_date;
        private Object End_date;
        private Object kemu;
        /**
         * faceImg is a String but faceid beside it is an Object, so the two are typed
         * independently.
         */
        private String faceImg;
        private Object faceid;
        private String province;
        private String city;
        private String area;
        /**
         * Phone here and tel further down are separate fields with separate accessors; setting one
         * leaves the other untouched.
         */
        private String Phone;
        private Object User_show;
        private Object User_vote;
        private String unitname;
        private String userProf;
        private Object maycharge;
        private String edu;
        private String eduprof;
        private String mingzu;
        private String byxx;
        private String zzdate;
        private String zznumber;
        private String zztype;
        private String zylx;
        private String zyfw;
        private String zycity;
        private String zzmm;
        /**
         * The only primitive field: it defaults to 0 rather than null when never set and cannot
         * hold null, so a stored 0 and an unset value look the same.
         */
        private long updateDate;
        /**
         * tel, addr and yzbm close the field list; all three are plain Strings with pass-through
         * accessors.
         */
        private String tel;
        private String addr;
        private String yzbm;

        /**
         * Each getter returns the field as stored, so it yields null for any String or Object
         * field that was never set.
         */
        public String getUser_ID() {
            return User_ID;
        }

        /**
         * Each setter assigns its argument directly, with no trimming, length check or null check.
         */
        public void setUser_ID(String User_ID) {
            this.User_ID = User_ID;
        }

        public String getUser_Code() {
            return User_Code;
        }

        public void setUser_Code(String User_Code) {
            this.User_Code = User_Code;
        }

        public String getUser_Account() {
            return User_Account;
        }

        public void setUser_Account(String User_Account) {
            this.User_Account = User_Account;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public void setUser_Name(String User_Name) {
            this.User_Name = User_Name;
        }

        public String getUser_Sex() {
            return User_Sex;
        }

        public void setUser_Sex(String User_Sex) {
            this.User_Sex = User_Sex;
        }

        /**
         * Returns Object, so a caller wanting text must check the type before casting, for example
         * with instanceof String.
         */
        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getTheme() {
            return Theme;
        }

        public void setTheme(Object Theme) {
            this.Theme = Theme;
        }

        public Object getQuestion() {
            return Question;
        }

        public void setQuestion(Object Question) {
            this.Question = Question;
        }

        public Object getAnswerQuestion() {
            return AnswerQuestion;
        }

        public void setAnswerQuestion(Object AnswerQuestion) {
            this.AnswerQuestion = AnswerQuestion;
        }

        /**
         * Returns the raw DeleteMark text; no method here interprets its value.
         */
        public String getDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(String DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        /**
         * CreateDate comes back as the stored String, with no date parsing or formatting applied.
         */
        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(Object CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        /**
         * Returns Object, unlike getCreateDate, so callers cannot assume a String here.
         */
        public Object getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(Object ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public Object getModifyUserId() {
            return ModifyUserId;
        }

        public void setModifyUserId(Object ModifyUserId) {
            this.ModifyUserId = ModifyUserId;
        }

        public Object getModifyUserName() {
            return ModifyUserName;
        }

        public void setModifyUserName(Object ModifyUserName) {
            this.ModifyUserName = ModifyUserName;
        }

        public Object getUser_Remark() {
            return User_Remark;
        }

        public void setUser_Remark(Object User_Remark) {
            this.User_Remark = User_Remark;
        }

        public Object getUser_RoleType() {
            return User_RoleType;
        }

        public void setUser_RoleType(Object User_RoleType) {
            this.User_RoleType = User_RoleType;
        }

        public Object getUser_Photo() {
            return User_Photo;
        }

        public void setUser_Photo(Object User_Photo) {
            this.User_Photo = User_Photo;
        }

        public Object getStart_date() {
            return Start_date;
        }

        public void setStart_date(Object Start_date) {
            this.Start_date = Start_date;
        }

        public Object getEnd_date() {
            return End_date;
        }

        public void setEnd_date(Object End_date) {
            this.End_date = End_date;
        }

        /**
         * kemu, like the other Object fields, is passed through untouched in both directions.
         */
        public Object getKemu() {
            return kemu;
        }

        public void setKemu(Object kemu) {
            this.kemu = kemu;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public Object getFaceid() {
            return faceid;
        }

        public void setFaceid(Object faceid) {
            this.faceid = faceid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Phone is kept apart from tel; reading one never falls back to the other.
         */
        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public Object getUser_show() {
            return User_show;
        }

        public void setUser_show(Object User_show) {
            this.User_show = User_show;
        }

        public Object getUser_vote() {
            return User_vote;
        }

        public void setUser_vote(Object User_vote) {
            this.User_vote = User_vote;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getUserProf() {
            return userProf;
        }

        public void setUserProf(String userProf) {
            this.userProf = userProf;
        }

        public Object getMaycharge() {
            return maycharge;
        }

        public void setMaycharge(Object maycharge) {
            this.maycharge = maycharge;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public String getEduprof() {
            return eduprof;
        }

        public void setEduprof(String eduprof) {
            this.eduprof = eduprof;
        }

        public String getMingzu() {
            return mingzu;
        }

        public void setMingzu(String mingzu) {
            this.mingzu = mingzu;
        }

        public String getByxx() {
            return byxx;
        }

        public void setByxx(String byxx) {
            this.byxx = byxx;
        }

        public String getZzdate() {
            return zzdate;
        }

        public void setZzdate(String zzdate) {
            this.zzdate = zzdate;
        }

        public String getZznumber() {
            return zznumber;
        }

        public void setZznumber(String zznumber) {
            this.zznumber = zznumber;
        }

        public String getZztype() {
            return zztype;
        }

        public void setZztype(String zztype) {
            this.zztype = zztype;
        }

        public String getZylx() {
            return zylx;
        }

        public void setZylx(String zylx) {
            this.zylx = zylx;
        }

        public String getZyfw() {
            return zyfw;
        }

        public void setZyfw(String zyfw) {
            this.zyfw = zyfw;
        }

        public String getZycity() {
            return zycity;
        }

        public void setZycity(String zycity) {
            this.zycity = zycity;
        }

        public String getZzmm() {
            return zzmm;
        }

        public void setZzmm(String zzmm) {
            this.zzmm = zzmm;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getYzbm() {
            return yzbm;
        }

        public void setYzbm(String yzbm) {
            this.yzbm = yzbm;
        }

        /**
         * Returns 0 when setUpdateDate was never called, because a long field defaults to zero.
         */
        public long getUpdateDate() {
            return updateDate;
        }

        /**
         * Any long is accepted, negative values included; nothing here checks the range.
         */
        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
