/*
 * Holds one study-statistics payload: counts per content kind, a text proportion, a list of study
 * records and a list of medal entries. Every field is public and the class has no logic, so
 * callers read and write the fields directly. The nested record class is static, so it can be
 * built without an enclosing instance.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;
import java.util.List;

public class StudyDataYesterdayDetailBean
{


    /**
     * maxDate : 星期四
     * audioTqs : 8
     * shorts : 4
     * videoTqs : 9
     * questions : 21
     * study : [{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":55,"tqImg":"/1/20200528/455a5eef0fd4491897d45002e1f262af.png","time":1591300763000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":53,"tqImg":"/1/20200528/080ef15450214a3cb0ceed31af647e6e.png","time":1591281205000},{"tqName":"胃肠内科","tqId":"02fa374b-9c8d-11ea-ab8d-00163e002f79","id":17,"tqImg":"/1/20200527/eabf29a1badb4f0280a8632171ae9458.png","time":1590552128000},{"tqName":"儿科","tqId":"0066d79b-9c8d-11ea-ab8d-00163e002f79","id":12,"tqImg":"/1/20200226/ea078001a6c045499a9771e7511a69f3.png","time":1590544179000},{"tqName":"妇产科","tqId":"01f78b8a-9c8d-11ea-ab8d-00163e002f78","id":2,"tqImg":"/1/20200527/51aecce4eac2426d8a9d51d02685eead.png","time":1590539286000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":5,"tqImg":"/1/20200505/3928af3fa00f496b8c03d79dad63b12c.png","time":1590535850000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":13,"tqImg":"/1/20200505/4e0f38cd1f5e4c0db898315959229901.png","time":1590535570000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":39,"tqImg":"/1/20200519/3ee83c3ea230442489e3e41db6a93f80.png","time":1590535392000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":7,"tqImg":"/1/20200505/6a94f68d778845de948132f3e8c18510.png","time":1590534732000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":30,"tqImg":"/1/20200519/8886c1d7edf54f35b103a5d5ff374389.png","time":1590534614000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":9,"tqImg":"/1/20200505/e737edab1c4f4573b3fe53f9772d0b09.png","time":1590534385000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":29,"tqImg":"/1/20200519/0d44b11732384f778b7c5c4172dde926.png","time":1590533665000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":26,"tqImg":"/1/20200519/72c2c39342384009be1ebaf9dac5379a.png","time":1590533450000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":25,"tqImg":"/1/20200519/ab6ef58a929f4a1793820f48cd66378d.png","time":1590533231000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":24,"tqImg":"/1/20200519/6faa4dbffd6e43f29b68a50031d01b2c.png","time":1590533071000},{"tqName":"心内科","tqId":"02fa34b8-9c8d-11ea-ab8d-00163e002f79","id":23,"tqImg":"/1/20200519/9ba9eaf86e0d4882bd1de02f6a7c28b6.png","time":1590532695000},{"tqName":"妇产科","tqId":"01f78b8a-9c8d-11ea-ab8d-00163e002f78","id":8,"tqImg":"/1/20200222/d5a6e64d282048b09717aefb62623aef.png","time":1590532191000},{"tqName":"妇产科","tqId":"01f78b8a-9c8d-11ea-ab8d-00163e002f78","id":6,"tqImg":"/1/20200222/d5a6e64d282048b09717aefb62623aef.png","time":1590532150000},{"tqName":"肝胆内科","tqId":"02149660-9c8d-11ea-ab8d-00163e002f78","id":1,"tqImg":"/1/20200204/711d513ddda540d48e5da2a6608e4779.png","time":1585652212000},{"tqName":"儿科","tqId":"0066d79b-9c8d-11ea-ab8d-00163e002f79","id":4,"tqImg":"/1/20200226/ea078001a6c045499a9771e7511a69f3.png","time":1582703532000}]
     * medals : [{"grow_value":8,"medal_img":"/1/20200602/992bd00775ac47d2bdf19b29d4a8869c.png","medal_type":3,"createdat":"2020-07-01T14:28:35.067+08:00","medal_name":"致敬！坚持8天","id":1}]
     * proportion : 75%
     */
    public String maxDate;
    /**
     * The four counters are primitive ints, so a missing value reads as 0 rather than null, and a
     * real zero cannot be told apart from an absent one.
     */
    public int audioTqs;
    public int shorts;
    public int videoTqs;
    public int questions;
    /**
     * Kept as text, so the percent sign in a value like "75%" stays part of the string; any
     * arithmetic has to strip the sign and parse the number first.
     */
    public String proportion;
    /**
     * Like any unassigned reference field, this starts null, so check it before iterating when a
     * payload carries no records.
     */
    public List<StudyDataDetailStudyItem> study;
    /**
     * Declared as the concrete ArrayList type rather than List, so assigning another List
     * implementation will not compile.
     */
    public ArrayList<SylavexMemberMedalBean> medals;

    /**
     * Not part of the payload described above; the class never assigns it, so it stays 0 until a
     * caller stores a value.
     */
    public int maxValue;

    //单一条学习记录
    public static class StudyDataDetailStudyItem
    {

        public String tqName;
        public String tqId;
        /**
         * Numeric record id, separate from the text tqId; in the sample the same tqId appears
         * under many different ids.
         */
        public int id;
        /**
         * Sample values are paths beginning with "/", not full addresses, so a base has to be
         * prepended before loading.
         */
        public String tqImg;
        /**
         * Long because sample values such as 1591300763000 exceed the int maximum of
         * 2,147,483,647.
         */
        public long time;

    }
}
