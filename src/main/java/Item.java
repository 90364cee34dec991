/*
 * Item objects and the static tables that build and describe them, plus a small skill-level
 * tracker that feeds the shared player's attributes. Items come from two paths: fromTemplate
 * copies a fixed template row (used by the shop lists), while create (reached through rollDrop)
 * rolls random stats from levelBonuses and rollChances and then adds the grade's statDeltas. An
 * item's state is its stats array, whose slots carry prices, table indices and bonuses, together
 * with one level per attack type. The skill methods share the static useCounts table with
 * Game.player.attributes, so a skill should be activated before it is upgraded for the add and
 * subtract steps to balance.
 */
import java.util.Vector;

public class Item {
    
    public static String[] categoryNames = {
        "Vũ khí", "Áo",
        "Giầy", "Trang sức"
    };
    /**
     * toString pairs statNames[i] with stats[i], so these fifteen labels cover stats[0] through
     * stats[14].
     */
    public static final String[] statNames = {
        "Tăng tấn công vật lý", "Phòng thủ vật lý tăng",
        "Giá mua", "Số lượng", "Tăng Anti-ice",
        "Kháng dược tăng", "Halo chống cộng",
        "Tăng tối đa máu",
        "Tăng tối đa nội lực", "Máu tự động hồi",
        "Crit tăng", "Đóng băng tăng", "độc tăng",
        "Vertigo cộng", "Kỹ năng"
    };
    
    /**
     * getAttackSlots uses this table to map stats[i] to an output position; -1 drops that stat.
     * The largest target is 32, so callers must ask for at least 33 slots.
     */
    public static final short[] attackSlotIndex
     = new short[]{ 8, 9, -1, -1, 21, 23, 22, 5, 7, 30,32,12,13,14 };
    /**
     * sectName reads this table by stats[14], so a non-negative category must be below 13.
     */
    private static final String[] sectNames = {
        "", "Bingpo", ".",
        "Nguyệt Nha Đao", "Trảm Mã Đao",
        "", "Ngọc Sơn Ngoa",
        "Phong vũ", "Cẩm Bào ",
        "Cẩm Sam ", "",
         "Bội", "Ngọc"
    };
    
     public static final byte[][] typeFlags = { new byte[0], { 0}, { 0}, { 0},
        { 0}, new byte[0], { 1, 2}, { 1, 2}, { 1, 2}, { 1, 2}, 
         new byte[0], { 3}, { 3}};
     /**
      * rollDrop reads this table with a row from typeIds (0 to 3) and uses the chosen value as the
      * category. Every value listed is a row of levelBonuses whose rolled stats are not all empty.
      */
     public static final byte[][] subTypeIds = { { 1, 2, 3, 4 }, { 6, 7, 8, 9 }, 
        { 6, 7, 8 }, { 11, 12} };
     // Indexed by stats[14], then by stat index: {min, max} roll range, empty when the stat is not rolled
     private static final short[][][] levelBonuses = {
        { { }, { }, { }, { 0 }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { } },
        { { 40, 80 }, { }, { 150, 150 }, { 2 }, { }, { }, { }, { }, { }, { }, { 1, 5 }, { 30, 30 }, { }, { } },
        { { 40, 80 }, { }, { 150, 150 }, { 2 }, { }, { }, { }, { }, { }, { }, { 1, 5 }, { }, { }, { 30, 30 } },
        { { 40, 80 }, { }, { 150, 150 }, { 2 }, { }, { }, { }, { }, { }, { }, { 1, 5 }, { }, { 30, 30 }, { } },
        { { 60, 120 }, { }, { 450, 450 }, { 4 }, { }, { }, { }, { }, { }, { }, { 5, 10 }, { 30, 30 }, { 30, 30 }, { 30, 30 } },
        { { }, { }, { }, { 0 }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { 20, 60 }, { 200, 200 }, { 1 }, { }, { 100, 100 }, { }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { 20, 60 }, { 200, 200 }, { 1 }, { 100, 100 }, { }, { }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { 20, 60 }, { 200, 200 }, { 1 }, { }, { }, { 100, 100 }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { 30, 80 }, { 400, 400 }, { 3 }, { 100, 100 }, { 100, 100 }, { 100, 100 }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { }, { }, { 0 }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { } },
        { { }, { }, { 300, 300 }, { 3 }, { }, { }, { }, { 150, 500 }, { 15, 100 }, { 1, 30 }, { }, { }, { }, { } },
        { { }, { }, { 300, 300 }, { 3 }, { }, { }, { }, { 50, 200 }, { 60, 140 }, { 3, 15 }, { }, { }, { }, { } }
     };
    // Per attack type, one entry per level; the first value is that level's chance in percent
    public static final short[][][] rollChances = {
        {{ 50, 50, 5 }, { 35, 50, 10 },
            { 15, 50, 15 }, { 0, 50, 20 },},{

            { 50, 80, 10 }, { 35, 120, 15 },
            { 15, 160, 20 }, { 0, 200, 30 },
        },{
            { 50, 0, 2 }, { 35, 0, 3 },
            { 15, 0, 4 }, { 0, 0, 6 },
        },{
            { 50, 0, 2 }, { 35, 0, 7 },
            { 15, 0, 12 }, { 15, 0, 12 },
        },{
            { 50, 40, 5 }, { 35, 60, 10 },
            { 15, 80, 15 }, { 15, 100, 15 },},{
        { 50, 0, 1 }, { 35, 0, 2 },
            { 15, 0, 3 }, { 15, 0, 3 },
        }};
    public static final String[] effectDescriptions = { "Giảm 50% tốc độ trong 3s", "Giảm 50% tốc độ trong 6s", "Giảm 50% tốc độ,trong 9s",
        "Nhiễm độc 2 điểm/giây, duy trì 15s", "Nhiễm độc 5 điểm/giây, duy trì 30s", "Nhiễm độc 10 điểm/giây, duy trì 50s", "Vertigo 2 giây để dẫn đầu", "Choáng,bất động trong 3s",
        "Choáng,bất động trong 5s", "Hiệu quả trong 2s ban đầu", "Hiệu quả trong 4s ban đầu", "Ảnh hưởng của việc giảm 6 giây ban đầu",
        "Ảnh hưởng của việc giảm thiệt hại 1 ban đầu, ít 8 giây", "Kết quả ban đầu của 3 thiệt hại, bởi 15 giây", "Kết quả ban đầu của 3 thiệt hại, bởi 15 giây", "Hiệu quả trong 1s ban đầu", "Hiệu quả trong 2s ban đầu",
        "Hiệu quả trong 3s ban đầu" };
    /**
     * getTypeName reads this table by grade (stats[15]); create joins the result to the sect name
     * to build a rolled item's name.
     */
    private static final String[] typeNames = {
        "Định Quân Đao", "Phù Phong Đao", "Nhạn Linh Đao",
        "Sword", "Khinh Giáp", "Tế Lân Giáp", "trang y", "Thố bố giáp y", ".", "Phi Vũ Ngoa", ".", "Hiệp Thiếu Giới","hoàn"
    };
    
    /**
     * Maps a grade 0 to 12 to one of four type ids. getTypeId stores the result in stats[16],
     * rollDrop uses it to pick a subTypeIds row, and describe treats type 3 specially.
     */
    public static final byte[] typeIds = {
        0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 3, 3
    };
   
    /**
     * Rows are indexed by grade. applyTierBonus adds columns 0 to 2 to stats[0], stats[1] and
     * stats[2] and uses column 3 as the required level; for example, grade 1 adds 60 attack and
     * 100 to the price and requires level 5.
     */
    private static final short[][] statDeltas = {
        { 30, 0, 80, 1 }, { 60, 0, 100, 5 }, { 90, 0, 150, 10},
        { 120, 0, 200, 15}, { 0, 50, 80, 1 }, { 0, 80, 120, 5},
        { 0, 120, 180, 10}, { 0, 150, 200, 15},
        { 0, 20, 50, 1 }, { 0, 50, 100, 3}, { 0, 80, 150, 7},
        { 0, 0, 200, 5}, { 0, 0, 200, 5}
    };
   /**
    * fromTemplate copies this from itemNames, and create builds it as sect name plus type name.
    * isSameItem calls equals on it, so it must not be null there.
    */
   public String name;
    /**
     * Only fromTemplate sets this; items from create keep -1.
     */
    public short itemId = -1;
    /**
     * Slot 2 is the price, 14 the category row, 15 the grade, 16 the type id from typeIds and 17
     * the required level. Slots 4, 5, 6, 11, 12 and 13 each gate one attack type, and rollStats
     * writes slots 0 to 13.
     */
    public short[] stats = new short[19];
    /**
     * Uses the same order as attackTypeNames. fromTemplate starts every entry at -1 for none, but
     * create leaves them at 0, so toString lists all six types for rolled items.
     */
    public short[] attackLevels = new short[6];
    /**
     * Holds tierByItem[templateId] for templates and the grade for rolled items.
     */
    public short tier;
    
    public static final String[] attackTypeNames = {
        "Ice", "Ma túy", "Halo", "Anti-băng",
        "Venom", "Anti-halo"
    };
    
    public final static String[][] itemInfo = { { "Kim Sáng Dược(Tiểu)", "Hồi phục 1000 điểm máu" }, { "Kim Sáng Dược(Đại)", "Hồi phục 2000 điểm máu" },
    { "Ngưng thần đơn", "Tăng trạng thái cuồng sát" }, { "Võ lâm mật tịch", "Tăng 1 điểm kỹ năng" }, { "Ma Đao Thạch", "Tăng tấn công trong 30s" },
        { "Ngũ Hành Thạch", "Tăng phòng thủ,duy trì 30s" }, { "Tiểu hoa đăng", "Nhận 100 điểm Nei Lizhi" }, { "Đại Hoa Đăng", "Nhận 500 điểm Nei Lizhi" } };
     
    
    
 public static final short[] prices = {
        500, 800, 300, 4000, 500, 500, 200,
        800
    };
    public final static short[][] upgradeCosts = { { 4, 1000, 5 }, { 4, 2000, 10 }, { }, { }, { 8, 100, 30 }, { 9, 100, 30 }, { 6, 100, 4 }, { 6, 500, 7 } };
    
    /**
     * Indexed by shop id; each value is a template id passed to fromTemplate, so it must be below
     * 28.
     */
    public static final byte[][] shopLists = { { 0, 2, 4 }, { 0, 2, 4, 6, 8, 10 },
        { 0, 1, 2, 6, 3 }, { 10, 11, 13, 15, 1, 5, 4 },
        { 1, 2, 7, 4, 5, 3 }, { 3, 8, 9, 14, 16 }, { 1, 3, 4, 5, 7 }, { 3, 8, 9, 14, 16 }, { 17, 20 }
    };
    
    
     /**
      * itemNames, itemDefs, itemEffects and tierByItem are parallel tables of 28 rows each,
      * indexed by the same template id.
      */
     public static final String[] itemNames = { "Bingpoduanren", "Quỷ Đầu Đao", "Thiết Dực Đao", "Ỷ Thiên Kiếm", "Nguyệt Nha Đao",
        "Trảm Mã Đao", "Bích Ngân Bào", "Thích Khách Trang", "Thố Bố Trường Bào", "Vô Sắc Trang",
        "Điểu Chùy Giáp", "Mộng Mị Trang", "Kim Lũ Ngoa", "Kim Xí Ngoa", "Vô Sắc Trường Bào",
    "Bạch Cốt Chỉ Hoàn", "Phá Quân Giới", "Phân Thủy Giới", "Phục Đoạn Giới", "Pine vòng", "Nguyệt Nha Đao","Hoàng Bào","Đồng Chỉ Hoàn","Đồng Chỉ Hoàn","Phách Phong Đao","Hoàng Bào","Đồng Chỉ Hoàn","Khảm Giáp Ngoa" };
    
    
    
    
/**
 * Each row holds {category for stats[14], grade for stats[15], price for stats[2], required level
 * for stats[17]}.
 */
public static final short[][] itemDefs = {
  
        {1, 0, 230, 1}, {1, 2, 400, 10}, {2, 0, 230, 1},
        {2, 3, 500, 15},{3, 0, 230, 1},{3, 2, 400, 10}, {6, 4, 280, 1},{6, 6, 480, 10}, {7, 5, 320, 5}, {7, 7, 500, 15},

         {8, 5, 320, 5}, {8, 6, 480, 10},{6, 8, 250, 1},  {8, 9, 300, 3}, {7, 10, 350, 7},  { 11, 11, 500, 5 }, { 12, 12, 500, 5 }, 

{9, 7, 10000,1 },{9, 10, 1,1 },{12, 11, 1,1 },{4, 3, 10000,1 },{9, 7, 1,1 },{11, 11, 1,1 },{ 4,3, 1,1 },
{4,3, 1,1 },{9, 7, 1,1 },{11, 11, 1,1}, {9,10,1,1}
    };
    
    /**
     * Each entry is {stat index, value, second value} or {stat index, value, second value, attack
     * level}. fromTemplate uses only the first two values and, for four-value entries, the level.
     */
    public final static short[][][] itemEffects = {
   
        
        
        {{0, 70, 70 }, {10, 1, 1 }, {11, 30, 30, 0 }},{{0, 130, 130 },{10, 3, 3 }, {11, 30, 30, 1 }},

        {{0, 70, 70 }, {10, 1, 1 },{13, 30, 30, 0 }},{{0, 160, 160 }, {10, 3, 3}, {13, 30, 30, 1 }},

        {{0, 70, 70 }, {10, 2, 2 },{12, 30, 30, 0 }},{{0, 130, 130 },{10, 3, 3 },{12, 30, 30, 1 }},{{1, 70, 70 },{5, 100, 100, 0 }},
       
       {{1, 150, 150 }, {5, 100, 100, 1 }}, {{1, 100, 100 },{4, 100, 100, 0 }},{{1, 170, 170 },{4, 100, 100, 1 }},
    
       { {1, 100, 100 },{6, 100, 100, 0 }},{{1,140, 140 },{6, 100, 100, 1 }},{{1, 40, 40 },{5, 100, 100, 0 }},
        
        {{1, 70, 70 },{6, 100, 100, 0 }},{{1, 100, 100 },{4, 100, 100, 0 }},{{7, 100, 100 } , { 8, 15, 15 }, {9, 5, 5 }},{{7, 50, 50 } , { 8, 60, 60 }, {9, 3, 3 }},
       
    {{1,180, 180 },{4, 100, 100, 2 }, {5, 100, 100, 2 }},{{1, 140, 140 },{6, 100, 100, 2 }},{{7, 220, 220 } , { 8, 100, 100 }, {9, 10, 10 }},
      
    
{{0, 180, 180 },{10,10, 10 },{ 11, 30, 30, 2 } ,{13, 30, 30, 2 },{12, 30, 30, 2 }  },

 {{1,250, 250 },{4, 100, 100, 2 }, {5, 100, 100, 2 },{6, 100, 100, 2}},{{7, 500, 500 } , { 8, 200, 200 }, {9, 25, 25 }},




 {{0, 250, 250 },
        {10, 10, 10 },
        { 13, 50, 50, 3 }
    },
    { { 0, 300, 300 }, { 10, 20, 20 }, { 11, 30, 30, 3 }, {13, 30, 30, 3},
        { 12, 30, 30, 3 }
    },
    
    { 
       
       {1,250, 250 },{4, 100, 100, 2 }, {5, 100, 100, 2 },{6, 100, 100, 2}}, {{7, 500, 500 } , { 8, 200, 200 }, {9, 25, 25 }},
    {{1,200, 200},{4, 100, 100, 2 }, {5, 100, 100, 2 },{6, 100, 100, 2}},
   
    };
   
     public final static short[] tierByItem = { 0, 0, 1, 1, 3, 3, 6, 6, 7, 7, 8, 8, 12, 12, 13, 14, 15, 16, 17, 21,19,22,22,22,22,22,22,15 };
   
      public final static String[][] loreTexts = { { "Mãng Xà", "Không biết" },
    {"Lu, Xiao thứ hai Presbyterian token", "丐帮鲁、萧二位长老的令牌，本在钱不尽身上。钱不尽在跳窗时丢落，后被聂凡得到。"},
    { "Bằng chứng cung điện Hòa Bình", "Cái chết của 1người đại lý, Nie nghi ngờ rằng ho bi giet o Cung điện Thái Bình" },{"Thư", "林月芳在边城客栈消失后，聂凡在桌子上找到的信笺，上面写着“想要见到林月芳，十日后襄阳城南外山神庙见。”" },
    {"Bách Mã", "Thu thập 7 chìa khóa có thể cưỡi. Một số nơi đặc biệt không thể cưỡi"}, {"Thư gửi Xiaowen", "Xiao Li Xiao-wen bức thư bằng văn bản"},
    {"Các trang web bị hỏng", "... ... ... ... Chôn dưới núi Huashan ... ...."}, {"Lưu ý một đầu mối", "酒不醉人人自醉，花不迷人人自迷。"},
    {"Đầu mối lưu ý 2", "Trường hợp không có ánh sáng ban ngày, có ông muốn tìm kiếm và đó là câu trả lời"},
   {"Âm sáo trúc", "Trong Tsin phía tây Joy Lau nhạc sáo bên ngoài để liên hệ với Jin Xiangyu"},
    {"Đá", "Dường như đây không phaỉ đá bình thường,trên đó có 3chữ, tôi không biết nghĩa nó"},
     {"Jin Xiangyu token", "Jin Xiangyu là vật phẩm, tìm Joy Tsin Lau Ưong gần đó để biết cách sử dụng"}
     
    };
    public final static String[] manualNames = { "Đoản đao tâm pháp", "Tích lịch cuồng đao", "Phong vũ ma đao", "Phong lôi ma đao", "Dịch cân kinh thượng", "Dịch cân kinh hạ" };
  /**
   * Column i of a growthTable row feeds Game.player.attributes[skillStatIndices[i]]; column 1 goes
   * to the player only through getSkillParam, never directly.
   */
  public final static short[] skillStatIndices = { 8, 6, 5, 7,32 };
    /**
     * describeSkill indexes this table by skill id, and it has six entries, like manualNames and
     * the rows of growthTable.
     */
    public final static String[] skillDescriptions = {
        "Tăng lực tấn công cơ bản đao pháp", "Tăng hiệu quả chính xác đao pháp. Cần một nội lực thâm hậu!","Tăng tốc độ tấn công đao pháp.",
        "Đao pháp nặng tựa ngàn cân, lao xuống với thế cuồng phong","Bí kíp võ lâm đệ nhất. Người luyện thành có nội công thâm hậu","Bí kíp trấn tự võ lâm.Luyện thành,có thể đạt đỉnh cảnh giới thân thủ võ lâm"
    };
   /**
    * Six skill rows, each with 18 level rows of five columns that line up with skillStatIndices.
    * Level is useCounts[skill][0], so it must stay at or below 17 when read, and below 17 before
    * upgradeSkill moves to the next row.
    */
   private final static int[][][] growthTable = {
        {  { 15, 0, 0, 0, 0},{30,0, 0, 0, 0},{45,0, 0, 0, 0}, {60, 0, 0, 0, 0},
            {75, 0, 0, 0, 0},{ 90, 0, 0, 0, 0 }, { 105, 0, 0, 0, 0 }, { 120, 0, 0, 0, 0 }, 
            {135, 0, 0, 0, 0},{ 150, 0, 0, 0, 0 }, { 165, 0, 0, 0, 0 }, { 180, 0, 0, 0, 0 },
            { 195, 0, 0, 0, 0},{210, 0, 0, 0, 0},{ 225, 0, 0, 0, 0 },{240, 0, 0, 0, 0},
            {255,0,0,0,0},{270,0,0,0,0}}, {
             {40,20,0,0,0},{50,25,0,0,0},{60,30,0,0,0},{70,35,0,0,0},
             {80,40,0,0,0},{100,45,0,0,0},{120,50,0,0,0},{140,55,0,0,0},
             {160,60,0,0,0},{180,65,0,0,0},{200,70,0,0,0},{220,75,0,0,0},
             {240,80,0,0,0},{260,85,0,0,0},{280,90,0,0,0},{300,95,0,0,0},
             {320,100,0,0,0},{340,105,0,0,0}},{
            { 10, 1, 0, 0, 0 }, { 15, 1, 0, 0, 0 }, { 20, 2, 0, 0, 0 },
            { 25, 2, 0, 0, 0 }, { 30, 5, 0, 0, 0 }, { 35, 8, 0, 0, 0 },
            { 40, 11, 0, 0, 0 }, { 45, 14, 0, 0, 0 }, { 50, 17, 0, 0, 0 },
            { 55, 20, 0, 0, 0 }, { 80, 23, 0, 0, 0 }, { 105, 26, 0, 0, 0 },
            { 130, 29, 0, 0, 0 }, { 155, 32, 0, 0, 0 }, { 180, 35, 0, 0, 0 },
            { 205, 38, 0, 0, 0 }, { 230, 41, 0, 0, 0 }, { 255, 44, 0, 0, 0 }
        }, {
            { 20, 20, 0, 0, 0 }, { 30, 21, 0, 0, 0 }, { 40, 22, 0, 0, 0 },
            { 50, 23, 0, 0, 0 }, { 60, 28, 0, 0, 0 }, { 70, 30, 0, 0, 0 },
            { 80, 32, 0, 0, 0 }, { 90, 34, 0, 0, 0 },
            { 100, 36, 0, 0, 0 }, { 120, 38, 0, 0, 0 }, { 140, 40, 0, 0, 0 },
            { 160, 42, 0, 0, 0 }, { 180, 44, 0, 0, 0 }, { 200, 46, 0, 0, 0 },
            { 220, 48, 0, 0, 0 },{ 240, 50, 0, 0, 0 }, { 260, 52, 0, 0, 0 },
            { 280, 54, 0, 0, 0 }
        },{
            {0,0,130,60,1},{0,0,160,70,2},{0,0,190,80,3},
            {0,0,220,90,4},{0,0,250,100,5},{0,0,280,110,6},
            {0,0,310,120,7},{0,0,340,130,8},{0,0,370,140,9},
            {0,0,480,150,10},{0,0,580,170,10},{0,0,680,190,10},
            {0,0,780,210,10},{0,0,880,230,10},{0,0,980,250,10},
            {0,0,1080,270,10},{0,0,1180,290,10},{0,0,1280,310,10}
        },{
            {0, 0, 200, 0, 0}, {0, 0, 400, 0, 0}, {0, 0, 600, 0, 0},
            {0, 0, 800, 0, 0}, {0, 0, 1000, 0, 0}, {0, 0, 1200, 0, 0},
            {0, 0, 1400, 0, 0}, {0, 0, 1600, 0, 0},
            {0, 0, 1800, 0, 0}, {0, 0, 2000, 0, 0}, {0, 0, 2200, 0, 0},
            {0, 0, 2400, 0, 0}, {0, 0, 2600, 0, 0}, {0, 0, 2800, 0, 0},
            {0, 0, 3000, 0, 0},{0, 0, 3200, 0, 0}, {0, 0, 3400, 0, 0},
            {0, 0, 3600, 0, 0}
        }
    };

   /**
    * Each row is {level, active flag} for one skill id, shared by every caller because it is
    * static; getSkillLevel reads column 0 and isSkillActive checks whether column 1 equals 1.
    */
   public static short[][] useCounts = { { 0, 0 }, { 0, 0 },
        { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
        { 0, 0 }, { 0, 0 }, { 0, 0 }
    };
    
    public static final String[] storyTexts =
    {
        "Tinh hoa Thiếu Lâm Tự", "Yuen _tham dự Yi Jin Jing. Nie trà trộn đền thờ,giải quyết một bí mật, Xi Suịng", "Hải Lăng", "少林寺山脚下稻香村附近突然出现一座古墓，吸引了大批武林人士前来，聂凡为了得知其中虚实，准备随客栈里的丐帮长老钱不尽一同探索古墓。",
        "Long Môn Trấn", "为了追回丢失的官银，解救被抓去的武林人事，聂凡与唯一的目击者林月芳走上了去辽北边城的路。", "Cung Điện Hòa Bình", "种种的迹象都指出了太平王府最可疑，难道这一切都是太平王府的阴谋吗？聂凡决定一探太平王府，查出事情的所有真相！","","","","","","", "Mộ Dung Sơn Trang", "", "Chuồng Ngựa", "通往边城的驿道常受强盗侵扰，帮助马行清剿这帮盗匪，便能获赠白马良驹。",
    "Giết bọn cướp mộ", "稻香村古墓附近聚集了许多盗墓贼和强盗，堵住了通向东南方的路。清剿这批强盗，并到达东南角已确定道路畅通。","Bắt một con mãng xà", "边城客栈的商人需要收购一些蛇，听说丐帮有他需要的蛇。如果看到了不妨帮他抓来，需要十五条。", 
     "Chim rừng", "襄阳的小屁孩林林养了六只鸟，飞到了城市的各处，去帮林林抓回这些鸟。会用到轻功。", "Cứu người giúp việc thợ rèn",
     "襄阳的铁匠的徒弟去东南矿洞挖矿，至今未回，可能遇到了什么危险。矿洞常有毒蛇出没，去前最后备足祛毒散。", "Kiểm tra đường ống",
            "渔村的三娃酷爱吹笛，听闻聂凡也会吹笛，遂想与聂凡一较高下。", "Khai thác các loại thảo mộc" 
                   , "稻香村的老者需要三株草药，这种草药在少林山脚草丛里有。据说鸟儿十分喜欢这种草药，常停留在这些草药旁。", "Truy đuổi",
            "在保护玄悲方丈撤离时，击退所有追兵。", "Áo", "防具的附加属性具体如何，问问各地的铁匠，再回杭州客栈告诉游历僧人。","Chim non", "苏州城的小孩希望能抓到对面屋顶上的鸟，但是首先得想办法跳到房子上才行。", 
            "Ẩn 1","Vội vã ra đi",
            "Ẩn 2", "Không vội vàng để đi","Ẩn 3", "Vào trong cung điện hòa bình", "Thể 4", "", "Thể 5", "Ngoại ô lô" };

     /**
      * Lists each non-zero stat among the first fifteen slots, then every attack type whose level
      * is not negative, in one string.
      */
     public String toString() {
        String str = this.name + ":";
        for (int i = 0; i < statNames.length; i++) {
            if (stats[i] != 0) {
                str = str + "   " + statNames[i] + "=" + stats[i];
            }
        }
        str = str + "Bổ sung các thuộc tính tấn công:";
        for (int i = 0; i < attackLevels.length; i++) {
            if (attackLevels[i] >= 0) {
                str = str + attackTypeNames[i] + "[" + attackLevels[i] + "Cấp];";
            }
        }

        return str;
    }

    /**
     * Equal only when name, all stats and all attack levels match; tier and itemId are not
     * compared. Both arrays are walked from the end.
     */
    public static final boolean isSameItem(Item item1, Item item2) {
        if (!item1.name.equals(item2.name)) {
            return false;
        }
        for (int i = item1.stats.length - 1;
                i >= 0; i--) {
            if (item1.stats[i] != item2.stats[i]) {
                return false;
            }
        }
        for (int i = item1.attackLevels.length - 1;
                i >= 0; i--) {
            if (item1.attackLevels[i] != item2.attackLevels[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null while Game.isRestricted() is true, so callers must handle a null name.
     */
    public String getName() {
        if (Game.isRestricted()) {
            return null;
        }
        return this.name;
    }

    /**
     * Returns the price from stats[2], or 0 while Game.isRestricted() is true; describe shows this
     * value too.
     */
    public short getPrice() {
        if (Game.isRestricted()) {
            return 0;
        }
        return this.stats[2];
    }

    public short getTypeIdOf() {
        return this.stats[16];
    }

    public short getRequiredLevel() {
        return this.stats[17];
    }

    /**
     * A negative category, as create uses for an unrolled drop, gives an empty prefix.
     */
    private static final String sectName(short id) {
        if (id >= 0) {
            return sectNames[id];
        }
        return "";
    }

    /**
     * Assigns each of stats[0] to stats[13] from the levelBonuses row chosen by the category; it
     * does not add. Then it rolls a level for each attack type whose gating stat came out
     * non-zero. For example, category 1 gives attack between 40 and 80, price 150, crit between 1
     * and 5 and stats[11] of 30, so only attack type 0 gets a level.
     */
    private static final void rollStats(Item obj) {

      short sectId = obj.stats[14];
        // Empty ranges zero the stat, and slot 3 is left as it was because its row entry holds a
        // single value, not a range.
        for (short i = 0; i < Item.levelBonuses[0].length; ++i) {
            if (levelBonuses[sectId][i].length == 0) {
                obj.stats[i] = 0;
            }
            else if(i==3){
                
            }
            else {
                obj.stats[i] = (short) RandomUtil.nextInRange(levelBonuses[sectId][i][0], levelBonuses[sectId][i][1]);
            }
        }
        
        short key = 0;
        for (int j = 0; j < obj.attackLevels.length; j++) { //tao gia tri bien key = stats can roll
            switch (j) {
              case 0:
                    key = obj.stats[11];
                    break;
                case 1:
                    key = obj.stats[12];
                    break;
                case 2:
                    key = obj.stats[13];
                    break;
                case 3:
                    key = obj.stats[4];
                    break;
                case 4:
                    key = obj.stats[5];
                    break;
                case 5:
                    key = obj.stats[6];
                    break;
            }
            if (key != 0) { //neu stats != 0
                // Bands are laid from 100 downward, each as wide as its chance: with 50, 35, 15,
                // 0, a roll of 70 falls in [50,100) for level 0, 20 falls in [15,50) for level 1
                // and 5 falls in [0,15) for level 2.
                int accumulate = RandomUtil.nextInt(100);
                int accumulate2 = 100;
                for (int i = 0; i < rollChances[j].length; i++) {
                    if (accumulate < accumulate2 && accumulate >= accumulate2 - rollChances[j][i][0]) {
                        obj.attackLevels[j] = (short) i;
                        break;
                    }
                    // If no band matches, the attack level keeps its earlier value.
                    accumulate2 -= rollChances[j][i][0];
                }

            }
        }
    }

    /**
     * Negative grades give an empty string instead of indexing typeNames.
     */
    private static final String getTypeName(short  typeId) {
        if (typeId >= 0) {
            return typeNames[typeId];
        }
        return "";
    }

    /**
     * Builds a markup string of the form <name>&parts;&, with each positive stat as its own part.
     * Attack lines show the stored level plus one, so level 0 reads as 1.
     */
    public String describe() {
        String str = "<" + this.name + ">";
        str = str + "&";
        short value = 0;
        if ((value = this.stats[0]) > 0) {
            str = str + "Attack+" + value + ";";
        }
        if ((value = this.stats[1]) > 0) {
            str = str + "Defense+" + value + ";";
        }
        if ((value = this.stats[7]) > 0) {
            str = str + "Sinh Lực+" + value + ";";
        }
        if ((value = this.stats[8]) > 0) {
            str = str + "Nội Lực+" + value + ";";
        }
        if ((value = this.stats[9]) > 0) {
            str = str + "Hồi Máu+" + value + ";";
        }
        if ((value = this.stats[10]) > 0) {
            str = str + "Hội Tâm+" + value + ";";
        }
        if ((value = this.stats[11]) > 0) {
            str = str + "Ice Attack:" + (this.attackLevels[0] + 1) + "Cấp;";
        }
        if ((value = this.stats[12]) > 0) {
            str = str + "Poison attack:" + (this.attackLevels[1] + 1) + "Cấp;";
        }
        if ((value = this.stats[13]) > 0) {
            str = str + "Halo attack:" + (this.attackLevels[2] + 1) + "Cấp;";
        }
        if ((value = this.stats[4]) > 0) {
            str = str + "Anti-ice:" + (this.attackLevels[3] + 1) + "Cấp;";
        }
        if ((value = this.stats[5]) > 0) {
            str = str + "Venom:" + (this.attackLevels[4] + 1) + "Cấp;";
        }
        if ((value = this.stats[6]) > 0) {
            str = str + "Anti-halo:" + (this.attackLevels[5] + 1) + "Cấp;";
        }

        str = str + "Giá:" + getPrice() + ";";
        str = str + "Yêu cầu Cấp:" + getRequiredLevel() + "Cấp;&";
        // A drop created with category -1 and a grade of type 3 (grades 11 and 12) gets an extra
        // note; typeIds needs a non-negative grade here.
        if(this.stats[14]==-1&&typeIds[stats[15]]==3) str=str+ "đồ trang sức giá rẻ ";
        return str;
    }

    /**
     * Scatters stats into a fresh array of the requested size by attackSlotIndex. For example,
     * stats[0] goes to position 8 and stats[13] to position 14, while slots 2 and 3 are skipped.
     */
    public short[] getAttackSlots(int size) {
        short[] result = new short[size];
        for (int i = 0; i < attackSlotIndex.length; i++) {
            short index = attackSlotIndex[i];
            if (index != -1) {
                result[index] = this.stats[i];
            }
        }
        return result;
    }

    /**
     * Only shops 1, 3, 5, 7 and 8 are served; other ids return null. Each call builds new Item
     * objects from the templates in list order, so callers can change them without touching the
     * others.
     */
    public final static Item[] loadShop(byte shopId) {
        if (shopId != 1 && shopId != 3 && shopId != 5 && 
                shopId != 7 && shopId != 8) {
            return null;

        }
        Vector items = new Vector();
        switch (shopId) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
                for (int i = 0; i < Item.shopLists[shopId].length; i++) {
              
                    items.addElement(Item.fromTemplate(Item.shopLists[shopId][i]));
                   
                }
                break;
        }
        Item[] result = new Item[items.size()];
        for (int k = 0; k < items.size(); k++) {
            result[k] = (Item) items.elementAt(k);
        }
        return result;
    }

    /**
     * Returns a fresh array so a caller can edit its shop list without changing the static
     * shopLists row.
     */
    public final static byte[] copyShopList(byte shopId) {
        byte[] copy = new byte[shopLists[shopId].length];
        System.arraycopy(shopLists[shopId], 0, copy, 0, copy.length);
        return copy;
    }

    /**
     * Builds a fixed item with no random rolls and no statDeltas bonus. For template 0, row {1, 0,
     * 230, 1} sets category 1, grade 0, type 0, price 230 and level 1. Its effects then set
     * stats[0]=70, stats[10]=1 and stats[11]=30 with attack level 0, and tier becomes 0.
     */
    public final static Item fromTemplate(byte templateId) {
        Item item = new Item();
        item.name = Item.itemNames[templateId];
        item.itemId = templateId;
        short[] def = Item.itemDefs[templateId];

        item.stats[14] = def[0];
        item.stats[15] = def[1];
        // The type id comes from the grade in stats[15], so that slot must be set first.
        item.stats[16] = getTypeId(item.stats[15] );
        item.stats[2] = def[2];
        item.stats[17] = def[3];

        // -1 marks an attack type as absent; only four-value effect entries replace it.
        for (int i = 0; i < item.attackLevels.length; i++) {
            item.attackLevels[i] = -1;
        }

        short[][] effects = Item.itemEffects[templateId];
        for (int i = 0; i < effects.length; i++) {
            // A four-value entry also sets the level of the attack type that its stat gates, using
            // the same stat-to-type mapping as rollStats and describe.
            if (effects[i].length == 4) {
                item.stats[effects[i][0]] = effects[i][1];
                short type = effects[i][3];
                switch (effects[i][0]) {
                    case 11:
                        item.attackLevels[0] = type;
                        break;
                    case 12:
                        item.attackLevels[1] = type;
                        break;
                    case 13:
                        item.attackLevels[2] = type;
                        break;
                    case 4:
                        item.attackLevels[3] = type;
                        break;
                    case 5:
                        item.attackLevels[4] = type;
                        break;
                    case 6:
                        item.attackLevels[5] = type;
                        break;
                }
            } else {
                item.stats[effects[i][0]] = effects[i][1];
            }
        }
        item.tier = Item.tierByItem[templateId];
        return item;
    }

    /**
     * Returns -1 for a negative grade rather than reading typeIds.
     */
    private static final byte getTypeId(short cat) {
        if (cat >= 0) {
            return typeIds[cat];
        }
        return -1;
    }

    /**
     * Adds the grade's attack, defense and price deltas on top of what rollStats assigned, then
     * replaces the required level. For grade 4 and category 6, defense rolled between 20 and 60
     * becomes 70 to 110, and the price goes from 200 to 280.
     */
    private static final void applyTierBonus(Item item) {
    
        short grade = item.stats[15];
        for (int i = 0; i < statDeltas[grade].length; i++) {
            if (i != 3) {
                item.stats[i] += statDeltas[grade][i];
            }
        }
        item.stats[17] = statDeltas[grade][3];
    }

    /**
     * Clears every level and active flag; it does not take back attributes already added to
     * Game.player.
     */
    public final static void resetUseCounts() {
        for (int i = 0; i < useCounts.length; i++) {
            for (int j = 0; j < useCounts[i].length; j++) {
                useCounts[i][j] = 0;
            }
        }
    }

    /**
     * For skills 0, 4 and 5, each column except 1 swaps the current level's value for the next
     * level's on the player. Skill 4 going from level 0 to 1 adds 30 to attributes[5], 10 to
     * attributes[7] and 1 to attributes[32]. Other skills only raise the level counter.
     */
    public final static void upgradeSkill(byte skillId) {
        // attributes[7] is read before the loop changes it, because column 3 of skills 4 and 5
        // writes to that slot and rebaseStat gets the earlier value.
        short oldMax = Game.player.attributes[7];

        if (skillId == 0 || skillId == 4 || skillId == 5) {
            for (int i = 0; i < skillStatIndices.length; i++) {
                if (i != 1) {
                    short statIndex = skillStatIndices[i];
                    // The level is read before the increment below, so oldValue is the value for
                    // the current row and the new value comes from the row after it.
                    short currentLevel = getSkillLevel(skillId);
                    int oldValue = getGrowthValue(skillId, (byte) i);

                    Game.player.attributes[statIndex] -= oldValue;
                    Game.player.attributes[statIndex] += growthTable[skillId][currentLevel + 1][i];
                }
            }
        }

        // The level moves only after the attributes are swapped; moving it first would subtract
        // the next row's value.
        useCounts[skillId][0]++;

        Game.player.rebaseStat(oldMax);
        Game.player.refreshStat(Game.player.attributes[7]);
    }

   public final static short getSkillLevel(byte skillId) {
        return useCounts[skillId][0];
     
    }

    /**
     * Sets the active flag and, for skills 0, 4 and 5, adds row 0 of growthTable, not the current
     * level's row. At level 0 this is exactly what upgradeSkill later subtracts.
     */
    public final static void activateSkill(byte skillId) {
        useCounts[skillId][1] = 1;

        if (skillId == 0 || skillId == 4 || skillId == 5) {
              short oldMax = Game.player.attributes[7];

            for (int i = 0; i < skillStatIndices.length; i++) {
                if (i != 1) {
                    short statIndex = skillStatIndices[i];
                    Game.player.attributes[statIndex] += growthTable[skillId][0][i];
                }
            }

            Game.player.rebaseStat(oldMax);
            Game.player.refreshStat(Game.player.attributes[7]);
        }
    }

    public final static boolean isSkillActive(byte skillId) {
        return useCounts[skillId][1]==1;
    }

    /**
     * Returns 30000 for ids outside 0 to 5 and for inactive skills; otherwise it returns column 1
     * at the current level, so skill 1 at level 3 gives 70.
     */
    public final static int getSkillParam(byte skillId) {

        if (skillId >= 6 || skillId < 0) {
            return 30000;
        }
        int result = 30000;
        if (isSkillActive(skillId)) {
            short level = getSkillLevel(skillId);
             result = growthTable[skillId][level][1];
          
           
        }

        return result;
    }
    
    
    /**
     * Reads the growthTable cell for the skill's current level; index must be below 5.
     */
    public final static int getGrowthValue(byte skillId, byte index) {
        short level = getSkillLevel(skillId);
        return growthTable[skillId][level][index];
    }
    /**
     * Shows the stored level plus one, so a just-activated skill reads as level 1.
     */
    public static String describeSkill(int skillId) {

        String str = skillDescriptions[skillId] + "&";

        if (isSkillActive((byte) skillId)) {
            str = str + "Hiện tại Cấp:" + (useCounts[skillId][0] + 1) + "Cấp";
        } else {
            str = str + "[Chưa biết]";
        }
        return str;
    }
    
    
/**
 * Ids 0 to 99 are grades, and since typeIds has 13 rows they must be below 13. Ids of 100 or more
 * are handed back as text in rewardIds, with null returned.
 */
public final static Item rollDrop(int rewardId, Vector rewardIds) {
        if (rewardId < 0) {
            return null;
        }
        if (rewardId < 100) {
            // Half the time a category is picked from the grade's subTypeIds row and stats are
            // rolled; otherwise category -1 gives an item with only the grade bonus.
            if (RandomUtil.chance(50)) {
                int templateType = typeIds[rewardId];
                int nSubTypes = Item.subTypeIds[templateType].length;
                int index = RandomUtil.nextInt(nSubTypes);
                return create(Item.subTypeIds[templateType][index], rewardId);
            }
            return create(-1, rewardId);
        }
        // For example, 105 appends "5" to rewardIds.
        rewardId -= 100;
        rewardIds.addElement(String.valueOf(rewardId));
        return null;
    }

    /**
     * Rolls before adding the grade bonus, because rollStats assigns stats[0] to stats[13] and
     * would wipe bonuses added earlier. A negative category skips the roll and a negative grade
     * skips the bonus, and itemId stays -1.
     */
    public static final Item create(int cat, int grade) {
        Item item = new Item();
        item.stats[16] = getTypeId((short)grade);
        item.stats[14] = (short) cat;
        item.stats[15] = (short) grade;
        if (cat >= 0) {
            rollStats(item);
        }
        if (grade >= 0) {
            applyTierBonus(item);
        }
        // Both lookups return an empty string for a negative id, so an item with category -1 is
        // named by its type alone.
        item.name = sectName(item.stats[14]) + getTypeName(item.stats[15]);
        item.tier = (short) grade;
        return item;
    }
}
