/*
 * Holds the pet-info reply that MemberManager.getPetInfo asks Gson to build: a top-level data
 * object plus a url string, with the pet's own fields in the nested DataBean. With Gson's default
 * field mapping, the private fields are filled by name, so each field name must match its JSON key
 * exactly, and a renamed field is simply left at its default. Unlike the other responses in this
 * package, it does not extend BaseResponse, so it inherits no fields from it. The getters and
 * setters only read and write the fields.
 */
package com.jalmetor.shengchong.network.member;

public class GetPetInfoResponse {

    /**
     * Null when the reply has no data key, so callers must check it before reading any pet field.
     */
    private DataBean data;
    private String url;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Pet record nested under data. Primitive fields such as the ids, petTypeId, petSex and
     * dataStatus stay at 0 or false when their key is missing or null, so a zero id cannot be told
     * apart from an absent one.
     */
    public static class DataBean {

        private long petId;
        private long tenantId;
        private long chainId;
        private String petName;
        private int petTypeId;
        private String petTypeName;
        private String petBreedName;
        private String headImage;
        private long memberId;
        /**
         * created and updateTime are kept as the raw strings from the reply, and no date parsing
         * happens here.
         */
        private String created;
        private int petSex;
        /**
         * Typed Object, so Gson stores whatever JSON kind arrives: a number becomes a Double, text
         * becomes a String, true or false becomes a Boolean, and null stays null. An age sent as 3
         * therefore reads back as 3.0, and callers must check the type before casting.
         */
        private Object petAge;
        private String petColor;
        private String petBirthday;
        /**
         * The same Object typing applies to isImmune and the three fields after it, so a flag sent
         * as 1 reads back as Double 1.0, not as an Integer or a Boolean.
         */
        private Object isImmune;
        private Object isSterilization;
        private Object isInsect;
        private Object isDeath;
        /**
         * Primitive boolean, so a missing key leaves it false.
         */
        private boolean dataStatus;
        private String updateTime;
        /**
         * Object-typed like petAge, so this time and the two fields after it come back in whatever
         * JSON form the server sends, and they may be null.
         */
        private Object lastVaccinationTime;
        private Object lastQuchongTime;
        private Object totalMonetary;
        private String remark;

        public long getPetId() {
            return petId;
        }

        public void setPetId(long petId) {
            this.petId = petId;
        }

        public long getTenantId() {
            return tenantId;
        }

        public void setTenantId(long tenantId) {
            this.tenantId = tenantId;
        }

        public long getChainId() {
            return chainId;
        }

        public void setChainId(long chainId) {
            this.chainId = chainId;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public int getPetTypeId() {
            return petTypeId;
        }

        public void setPetTypeId(int petTypeId) {
            this.petTypeId = petTypeId;
        }

        public String getPetTypeName() {
            return petTypeName;
        }

        public void setPetTypeName(String petTypeName) {
            this.petTypeName = petTypeName;
        }

        public String getPetBreedName() {
            return petBreedName;
        }

        public void setPetBreedName(String petBreedName) {
            this.petBreedName = petBreedName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getPetSex() {
            return petSex;
        }

        public void setPetSex(int petSex) {
            this.petSex = petSex;
        }

        public Object getPetAge() {
            return petAge;
        }

        public void setPetAge(Object petAge) {
            this.petAge = petAge;
        }

        public String getPetColor() {
            return petColor;
        }

        public void setPetColor(String petColor) {
            this.petColor = petColor;
        }

        public String getPetBirthday() {
            return petBirthday;
        }

        public void setPetBirthday(String petBirthday) {
            this.petBirthday = petBirthday;
        }

        public Object getIsImmune() {
            return isImmune;
        }

        public void setIsImmune(Object isImmune) {
            this.isImmune = isImmune;
        }

        public Object getIsSterilization() {
            return isSterilization;
        }

        public void setIsSterilization(Object isSterilization) {
            this.isSterilization = isSterilization;
        }

        public Object getIsInsect() {
            return isInsect;
        }

        public void setIsInsect(Object isInsect) {
            this.isInsect = isInsect;
        }

        public Object getIsDeath() {
            return isDeath;
        }

        public void setIsDeath(Object isDeath) {
            this.isDeath = isDeath;
        }

        public boolean isDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(boolean dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getLastVaccinationTime() {
            return lastVaccinationTime;
        }

        public void setLastVaccinationTime(Object lastVaccinationTime) {
            this.lastVaccinationTime = lastVaccinationTime;
        }

        public Object getLastQuchongTime() {
            return lastQuchongTime;
        }

        public void setLastQuchongTime(Object lastQuchongTime) {
            this.lastQuchongTime = lastQuchongTime;
        }

        public Object getTotalMonetary() {
            return totalMonetary;
        }

        public void setTotalMonetary(Object totalMonetary) {
            this.totalMonetary = totalMonetary;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
