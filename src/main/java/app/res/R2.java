/*
 * Holds integer resource identifiers, grouped into nested holder classes, plus int arrays in
 * Styleable that are paired with index constants into those arrays. The only code that runs is
 * class initialization: each nested class has static final int fields and a private constructor,
 * and some fields get their value in a static block instead of at their declaration. Inside each
 * nested class a field's value is a fixed starting value plus the number in its name, so a skipped
 * number is also a skipped value. The Styleable arrays repeat many Layout values as literals
 * rather than as field references, so the two must be edited together.
 */
package app.res;

/**
 * Generated resource identifiers, one nested class per resource type.
 */
public final class R2 {
    /**
     * Private, so R2 is never constructed; callers go straight to the nested classes, for example
     * R2.Menu.menu_1. Every nested class below repeats the pattern with its own private
     * constructor and only static members.
     */
    private R2() {
    }

    /**
     * Every field here has its value at the declaration, so each one is a compile-time constant
     * that the compiler copies into any class that uses it. Changing a value therefore needs a
     * rebuild of every caller, not just this file. Each value is 2130771968 plus the number in the
     * field name, for example attr_5 = 2130771968 + 5 = 2130771973. None of these values appears
     * in any Styleable array in this file.
     */
    public static final class Attr {
        /**
         * attr_0 carries the starting value of the run itself, since its suffix is zero; the other
         * Attr fields count up from it one by one.
         */
        public static final int attr_0 = 2130771968;
        public static final int attr_1 = 2130771969;
        public static final int attr_2 = 2130771970;
        public static final int attr_3 = 2130771971;
        public static final int attr_4 = 2130771972;
        public static final int attr_5 = 2130771973;
        public static final int attr_6 = 2130771974;
        public static final int attr_7 = 2130771975;
        public static final int attr_8 = 2130771976;
        public static final int attr_9 = 2130771977;
        public static final int attr_10 = 2130771978;
        public static final int attr_11 = 2130771979;
        /**
         * There are no fields attr_12 through attr_26, and the values jump to match: attr_11 is
         * 2130771979 and attr_27 is 2130771995, a difference of 16, the same as the difference in
         * suffixes.
         */
        public static final int attr_27 = 2130771995;
        public static final int attr_28 = 2130771996;
        public static final int attr_29 = 2130771997;
        public static final int attr_30 = 2130771998;
        public static final int attr_31 = 2130771999;
        public static final int attr_32 = 2130772000;
        public static final int attr_33 = 2130772001;
        public static final int attr_34 = 2130772002;
        public static final int attr_35 = 2130772003;
        public static final int attr_36 = 2130772004;
        public static final int attr_37 = 2130772005;
        public static final int attr_38 = 2130772006;

        /**
         * Blocks instantiation; Attr is only a namespace for its int constants.
         */
        private Attr() {
        }
    }

    /**
     * Each value is 2130968576 plus the name's number, for example layout_23 = 2130968576 + 23 =
     * 2130968599. Some fields are initialized at declaration and some only in the static block
     * further down, and the two kinds behave differently for callers, as noted at layout_25. Many
     * of these values are written again as literals inside the Styleable arrays, which is the only
     * place in this file where another class repeats values from a nested class.
     */
    public static final class Layout {
        /**
         * The lowest suffix in Layout. The same number 2130968599 sits at attrs12[2], right after
         * the two smaller values that open that array.
         */
        public static final int layout_23 = 2130968599;
        public static final int layout_24 = 2130968600;
        /**
         * Declared without a value, so Java requires the static block to assign it exactly once;
         * it gets 2130968601 there (2130968576 + 25). Because it is not a compile-time constant, a
         * reference from another class reads it at run time and triggers initialization of Layout,
         * and it cannot be used as a switch case label or an annotation value. Removing its
         * assignment, or adding a second one, is a compile error.
         */
        public static final int layout_25;
        public static final int layout_26;
        public static final int layout_27 = 2130968603;
        public static final int layout_28;
        public static final int layout_29;
        public static final int layout_30;
        public static final int layout_31;
        public static final int layout_32;
        public static final int layout_33;
        public static final int layout_34 = 2130968610;
        public static final int layout_35;
        public static final int layout_36 = 2130968612;
        public static final int layout_37 = 2130968613;
        public static final int layout_38 = 2130968614;
        public static final int layout_39 = 2130968615;
        public static final int layout_40 = 2130968616;
        public static final int layout_41 = 2130968617;
        public static final int layout_42 = 2130968618;
        public static final int layout_43 = 2130968619;
        public static final int layout_44 = 2130968620;
        public static final int layout_45 = 2130968621;
        public static final int layout_46 = 2130968622;
        public static final int layout_47;
        public static final int layout_48 = 2130968624;
        public static final int layout_49;
        public static final int layout_50 = 2130968626;
        public static final int layout_51;
        public static final int layout_52 = 2130968628;
        public static final int layout_53 = 2130968629;
        public static final int layout_54;
        public static final int layout_55;
        public static final int layout_56 = 2130968632;
        public static final int layout_58 = 2130968634;
        public static final int layout_60 = 2130968636;
        public static final int layout_61 = 2130968637;
        public static final int layout_62;
        public static final int layout_63;
        public static final int layout_64;
        public static final int layout_65 = 2130968641;
        public static final int layout_67 = 2130968643;
        public static final int layout_78 = 2130968654;
        public static final int layout_79 = 2130968655;
        public static final int layout_84;
        public static final int layout_85 = 2130968661;
        public static final int layout_86 = 2130968662;
        public static final int layout_87 = 2130968663;
        public static final int layout_88 = 2130968664;
        public static final int layout_89 = 2130968665;
        public static final int layout_92 = 2130968668;
        public static final int layout_99 = 2130968675;
        public static final int layout_100 = 2130968676;
        public static final int layout_101 = 2130968677;
        public static final int layout_102 = 2130968678;
        public static final int layout_106 = 2130968682;
        /**
         * 2130968701 is also attrs12[40], which shows how far the Layout suffixes and the attrs12
         * positions drift apart: position 40 holds suffix 125.
         */
        public static final int layout_125 = 2130968701;
        public static final int layout_147 = 2130968723;
        public static final int layout_148 = 2130968724;
        public static final int layout_149 = 2130968725;
        public static final int layout_150 = 2130968726;
        public static final int layout_151 = 2130968727;
        public static final int layout_152 = 2130968728;
        public static final int layout_153 = 2130968729;
        public static final int layout_154 = 2130968730;
        public static final int layout_155 = 2130968731;
        public static final int layout_157;
        public static final int layout_158 = 2130968734;
        public static final int layout_159 = 2130968735;
        public static final int layout_160 = 2130968736;
        public static final int layout_191 = 2130968767;
        public static final int layout_192 = 2130968768;
        public static final int layout_193 = 2130968769;
        public static final int layout_194;
        public static final int layout_206;
        public static final int layout_243 = 2130968819;
        public static final int layout_250 = 2130968826;
        public static final int layout_251 = 2130968827;
        public static final int layout_252 = 2130968828;
        public static final int layout_258 = 2130968834;
        public static final int layout_259;
        public static final int layout_260 = 2130968836;
        public static final int layout_261;
        public static final int layout_262;
        public static final int layout_263;
        public static final int layout_264;
        public static final int layout_265 = 2130968841;
        public static final int layout_272;
        public static final int layout_273 = 2130968849;
        public static final int layout_280;
        public static final int layout_285 = 2130968861;
        public static final int layout_294 = 2130968870;
        public static final int layout_295 = 2130968871;
        /**
         * 2130968872 is also attrs0[4]; attrs0_4 is the constant 4, so attrs0[attrs0_4] yields
         * this value.
         */
        public static final int layout_296 = 2130968872;
        public static final int layout_297 = 2130968873;
        public static final int layout_298 = 2130968874;
        public static final int layout_299 = 2130968875;
        public static final int layout_300 = 2130968876;
        public static final int layout_310 = 2130968886;
        public static final int layout_360 = 2130968936;
        public static final int layout_374 = 2130968950;
        public static final int layout_381 = 2130968957;
        public static final int layout_382 = 2130968958;
        public static final int layout_383;
        public static final int layout_384 = 2130968960;
        public static final int layout_385 = 2130968961;
        public static final int layout_386 = 2130968962;
        public static final int layout_387 = 2130968963;
        public static final int layout_388 = 2130968964;
        public static final int layout_399 = 2130968975;
        public static final int layout_400 = 2130968976;
        public static final int layout_401 = 2130968977;
        public static final int layout_402 = 2130968978;
        public static final int layout_403 = 2130968979;
        public static final int layout_404 = 2130968980;
        public static final int layout_405 = 2130968981;
        public static final int layout_406 = 2130968982;
        public static final int layout_407 = 2130968983;
        public static final int layout_408;
        public static final int layout_409;
        public static final int layout_411 = 2130968987;
        public static final int layout_415 = 2130968991;
        public static final int layout_416 = 2130968992;
        public static final int layout_417;
        public static final int layout_418 = 2130968994;
        public static final int layout_421 = 2130968997;
        public static final int layout_443 = 2130969019;
        public static final int layout_471 = 2130969047;
        /**
         * 2130969073 appears in two arrays, at attrs11[16] (reached through attrs11_16) and at
         * attrs29[12].
         */
        public static final int layout_497 = 2130969073;
        public static final int layout_506 = 2130969082;
        public static final int layout_514 = 2130969090;
        public static final int layout_516 = 2130969092;
        public static final int layout_526 = 2130969102;
        public static final int layout_533 = 2130969109;
        /**
         * Assigned 2130969115 in the static block, yet the same number is written as a literal in
         * attrs0[15] and attrs12[71]. Changing this field alone would leave those two array
         * entries on the old value.
         */
        public static final int layout_539;
        public static final int layout_540 = 2130969116;
        public static final int layout_543 = 2130969119;
        public static final int layout_551 = 2130969127;
        public static final int layout_552 = 2130969128;
        public static final int layout_554 = 2130969130;
        public static final int layout_560;
        public static final int layout_567 = 2130969143;
        public static final int layout_575 = 2130969151;
        public static final int layout_589 = 2130969165;
        public static final int layout_602 = 2130969178;
        public static final int layout_626 = 2130969202;
        public static final int layout_627 = 2130969203;
        public static final int layout_706 = 2130969282;
        public static final int layout_709 = 2130969285;
        public static final int layout_710 = 2130969286;
        public static final int layout_711 = 2130969287;
        public static final int layout_712 = 2130969288;
        public static final int layout_713 = 2130969289;
        public static final int layout_714 = 2130969290;
        public static final int layout_715;
        public static final int layout_716;
        public static final int layout_717 = 2130969293;
        public static final int layout_718 = 2130969294;
        public static final int layout_719 = 2130969295;
        public static final int layout_720 = 2130969296;
        public static final int layout_721 = 2130969297;
        public static final int layout_722 = 2130969298;
        public static final int layout_723 = 2130969299;
        public static final int layout_730 = 2130969306;
        public static final int layout_731 = 2130969307;
        public static final int layout_773 = 2130969349;
        public static final int layout_784 = 2130969360;
        public static final int layout_785 = 2130969361;
        public static final int layout_818 = 2130969394;
        public static final int layout_820 = 2130969396;
        public static final int layout_821 = 2130969397;
        public static final int layout_823 = 2130969399;
        public static final int layout_829 = 2130969405;
        public static final int layout_842 = 2130969418;
        public static final int layout_844 = 2130969420;
        public static final int layout_846 = 2130969422;
        public static final int layout_849 = 2130969425;
        public static final int layout_850 = 2130969426;
        public static final int layout_853 = 2130969429;
        public static final int layout_854;
        public static final int layout_855 = 2130969431;
        public static final int layout_875;
        /**
         * 2130969452 is repeated in three arrays: attrs0[22], attrs27[4] and attrs30[17].
         */
        public static final int layout_876 = 2130969452;
        public static final int layout_877 = 2130969453;
        public static final int layout_881 = 2130969457;
        public static final int layout_884 = 2130969460;
        public static final int layout_885 = 2130969461;
        public static final int layout_897 = 2130969473;
        public static final int layout_898 = 2130969474;
        public static final int layout_901;
        public static final int layout_904;
        public static final int layout_905 = 2130969481;
        public static final int layout_906 = 2130969482;
        public static final int layout_951 = 2130969527;
        public static final int layout_952 = 2130969528;
        public static final int layout_953;
        public static final int layout_954;
        public static final int layout_955 = 2130969531;
        public static final int layout_956 = 2130969532;
        public static final int layout_970 = 2130969546;
        public static final int layout_972 = 2130969548;
        public static final int layout_975 = 2130969551;
        public static final int layout_976 = 2130969552;
        public static final int layout_979 = 2130969555;
        public static final int layout_993 = 2130969569;
        public static final int layout_994 = 2130969570;
        public static final int layout_995;
        public static final int layout_997 = 2130969573;
        public static final int layout_1004 = 2130969580;
        public static final int layout_1013 = 2130969589;
        public static final int layout_1025 = 2130969601;
        public static final int layout_1027 = 2130969603;
        public static final int layout_1028 = 2130969604;
        public static final int layout_1029 = 2130969605;
        public static final int layout_1030 = 2130969606;
        public static final int layout_1031 = 2130969607;
        public static final int layout_1035 = 2130969611;
        public static final int layout_1037 = 2130969613;
        public static final int layout_1038 = 2130969614;
        public static final int layout_1039;
        public static final int layout_1040 = 2130969616;
        public static final int layout_1076 = 2130969652;
        public static final int layout_1087 = 2130969663;
        public static final int layout_1089 = 2130969665;
        public static final int layout_1090 = 2130969666;
        public static final int layout_1091 = 2130969667;
        public static final int layout_1093 = 2130969669;
        public static final int layout_1094 = 2130969670;
        public static final int layout_1095 = 2130969671;
        public static final int layout_1096 = 2130969672;
        public static final int layout_1104 = 2130969680;
        public static final int layout_1105;
        public static final int layout_1110 = 2130969686;
        public static final int layout_1120 = 2130969696;
        public static final int layout_1123 = 2130969699;
        public static final int layout_1129 = 2130969705;
        public static final int layout_1130 = 2130969706;
        public static final int layout_1131 = 2130969707;
        public static final int layout_1135 = 2130969711;
        public static final int layout_1136 = 2130969712;
        public static final int layout_1137 = 2130969713;
        public static final int layout_1141 = 2130969717;
        public static final int layout_1142 = 2130969718;
        public static final int layout_1144 = 2130969720;
        public static final int layout_1146 = 2130969722;
        public static final int layout_1147 = 2130969723;
        public static final int layout_1148 = 2130969724;
        public static final int layout_1149 = 2130969725;
        public static final int layout_1150 = 2130969726;
        public static final int layout_1151 = 2130969727;
        public static final int layout_1152 = 2130969728;
        public static final int layout_1153 = 2130969729;
        public static final int layout_1154 = 2130969730;
        public static final int layout_1159;
        public static final int layout_1160;
        public static final int layout_1161 = 2130969737;
        public static final int layout_1162 = 2130969738;
        public static final int layout_1164 = 2130969740;
        public static final int layout_1169 = 2130969745;
        public static final int layout_1176 = 2130969752;
        public static final int layout_1177 = 2130969753;
        public static final int layout_1211 = 2130969787;
        public static final int layout_1219 = 2130969795;
        public static final int layout_1232 = 2130969808;
        public static final int layout_1233 = 2130969809;
        public static final int layout_1234 = 2130969810;
        public static final int layout_1235 = 2130969811;
        public static final int layout_1236 = 2130969812;
        public static final int layout_1237 = 2130969813;
        public static final int layout_1238 = 2130969814;
        public static final int layout_1239 = 2130969815;
        public static final int layout_1240 = 2130969816;
        /**
         * The highest suffix in Layout; 2130969817 is also the last element of attrs12, at index
         * 126.
         */
        public static final int layout_1241 = 2130969817;

        static {
            // Each assignment fills a field that is declared without a value above, and follows
            // the same starting-value-plus-suffix rule, for example layout_26 = 2130968576 + 26 =
            // 2130968602, which falls between layout_24 at 2130968600 and layout_27 at 2130968603.
            // The assignments run once, in this order, when Layout is first initialized. None of
            // them depends on another, so reordering them changes nothing.
            layout_25 = 2130968601;
            layout_26 = 2130968602;
            layout_28 = 2130968604;
            layout_29 = 2130968605;
            layout_30 = 2130968606;
            layout_31 = 2130968607;
            layout_32 = 2130968608;
            layout_33 = 2130968609;
            layout_35 = 2130968611;
            layout_47 = 2130968623;
            layout_49 = 2130968625;
            layout_51 = 2130968627;
            layout_54 = 2130968630;
            layout_55 = 2130968631;
            layout_62 = 2130968638;
            layout_63 = 2130968639;
            layout_64 = 2130968640;
            layout_84 = 2130968660;
            layout_157 = 2130968733;
            layout_194 = 2130968770;
            layout_206 = 2130968782;
            layout_259 = 2130968835;
            layout_261 = 2130968837;
            layout_262 = 2130968838;
            layout_263 = 2130968839;
            layout_264 = 2130968840;
            layout_272 = 2130968848;
            layout_280 = 2130968856;
            layout_383 = 2130968959;
            layout_408 = 2130968984;
            layout_409 = 2130968985;
            layout_417 = 2130968993;
            layout_539 = 2130969115;
            layout_560 = 2130969136;
            layout_715 = 2130969291;
            layout_716 = 2130969292;
            layout_854 = 2130969430;
            layout_875 = 2130969451;
            layout_901 = 2130969477;
            layout_904 = 2130969480;
            layout_953 = 2130969529;
            layout_954 = 2130969530;
            layout_995 = 2130969571;
            layout_1039 = 2130969615;
            layout_1105 = 2130969681;
            layout_1159 = 2130969735;
            layout_1160 = 2130969736;
        }

        /**
         * Blocks instantiation; Layout is only reached through its static fields.
         */
        private Layout() {
        }
    }

    /**
     * Two fields, numbered from 2131034112: flags_0 equals that starting value exactly and flags_1
     * is one higher. flags_0 is assigned in the static block, so only flags_1 is a compile-time
     * constant that callers copy inline.
     */
    public static final class Flags {
        public static final int flags_0;
        public static final int flags_1 = 2131034113;

        static {
            // Reading flags_0 from another class causes Flags to initialize and runs this
            // assignment first.
            flags_0 = 2131034112;
        }

        /**
         * Keeps Flags from being instantiated.
         */
        private Flags() {
        }
    }

    /**
     * Values are 2131099648 plus the name's number, for example color_252 = 2131099648 + 252 =
     * 2131099900. No Styleable array in this file contains a Color value, so edits here affect no
     * other part of this file.
     */
    public static final class Color {
        public static final int color_252 = 2131099900;
        public static final int color_253 = 2131099901;
        public static final int color_254 = 2131099902;
        public static final int color_255 = 2131099903;
        public static final int color_256 = 2131099904;
        /**
         * Left without a value here; the static block sets color_257 to 2131099905 and color_258
         * to 2131099906, keeping the run from color_256 (2131099904) to color_259 (2131099907)
         * unbroken.
         */
        public static final int color_257;
        public static final int color_258;
        public static final int color_259 = 2131099907;
        public static final int color_260 = 2131099908;
        public static final int color_261 = 2131099909;
        public static final int color_262 = 2131099910;
        public static final int color_263 = 2131099911;
        public static final int color_264 = 2131099912;
        public static final int color_265 = 2131099913;
        public static final int color_266 = 2131099914;
        public static final int color_267 = 2131099915;
        public static final int color_268 = 2131099916;
        public static final int color_269 = 2131099917;
        public static final int color_270 = 2131099918;
        public static final int color_271;
        public static final int color_272;
        public static final int color_273;
        public static final int color_274;
        public static final int color_275;
        public static final int color_276;
        public static final int color_277 = 2131099925;
        public static final int color_278 = 2131099926;
        /**
         * The suffix jumps from 278 to 325 and the value jumps by the same 47, from 2131099926 to
         * 2131099973.
         */
        public static final int color_325 = 2131099973;
        public static final int color_326 = 2131099974;
        public static final int color_327 = 2131099975;
        public static final int color_328 = 2131099976;
        public static final int color_353 = 2131100001;
        public static final int color_354 = 2131100002;
        public static final int color_355 = 2131100003;
        public static final int color_356 = 2131100004;
        public static final int color_357 = 2131100005;
        public static final int color_358 = 2131100006;
        public static final int color_387 = 2131100035;
        public static final int color_388 = 2131100036;
        public static final int color_532 = 2131100180;
        public static final int color_533 = 2131100181;
        public static final int color_534 = 2131100182;
        public static final int color_535 = 2131100183;
        public static final int color_542 = 2131100190;
        public static final int color_543 = 2131100191;
        public static final int color_545 = 2131100193;
        public static final int color_546 = 2131100194;
        public static final int color_566 = 2131100214;
        public static final int color_567 = 2131100215;
        public static final int color_594 = 2131100242;
        public static final int color_595 = 2131100243;
        public static final int color_596 = 2131100244;
        public static final int color_598 = 2131100246;
        public static final int color_599 = 2131100247;
        public static final int color_600 = 2131100248;
        public static final int color_601 = 2131100249;
        public static final int color_602 = 2131100250;
        public static final int color_603 = 2131100251;
        public static final int color_604 = 2131100252;
        public static final int color_605 = 2131100253;
        public static final int color_606 = 2131100254;
        public static final int color_708 = 2131100356;
        public static final int color_709 = 2131100357;
        public static final int color_710 = 2131100358;
        public static final int color_711 = 2131100359;
        public static final int color_712 = 2131100360;
        public static final int color_713 = 2131100361;
        public static final int color_714 = 2131100362;
        public static final int color_715 = 2131100363;
        public static final int color_770 = 2131100418;
        public static final int color_771 = 2131100419;
        public static final int color_774 = 2131100422;
        public static final int color_775 = 2131100423;
        public static final int color_776 = 2131100424;
        public static final int color_777 = 2131100425;
        public static final int color_790 = 2131100438;
        public static final int color_791 = 2131100439;
        public static final int color_792 = 2131100440;
        public static final int color_793 = 2131100441;
        public static final int color_794 = 2131100442;
        public static final int color_795 = 2131100443;
        public static final int color_813 = 2131100461;
        public static final int color_814 = 2131100462;

        static {
            // Fills the eight Color fields declared without a value; each follows the same rule,
            // for example color_271 = 2131099648 + 271 = 2131099919.
            color_257 = 2131099905;
            color_258 = 2131099906;
            color_271 = 2131099919;
            color_272 = 2131099920;
            color_273 = 2131099921;
            color_274 = 2131099922;
            color_275 = 2131099923;
            color_276 = 2131099924;
        }

        /**
         * Blocks instantiation of Color.
         */
        private Color() {
        }
    }

    /**
     * Values are 2131165184 plus the name's number, for example dimen_213 = 2131165397. There is
     * no dimen_222, so 2131165406 is unused between dimen_221 (2131165405) and dimen_223
     * (2131165407).
     */
    public static final class Dimen {
        public static final int dimen_213 = 2131165397;
        public static final int dimen_214 = 2131165398;
        public static final int dimen_215 = 2131165399;
        public static final int dimen_216 = 2131165400;
        public static final int dimen_217 = 2131165401;
        public static final int dimen_218 = 2131165402;
        public static final int dimen_219 = 2131165403;
        public static final int dimen_220 = 2131165404;
        public static final int dimen_221 = 2131165405;
        /**
         * dimen_223 and dimen_224 are set only in the static block, so unlike their neighbours
         * they are read at run time instead of being inlined into callers.
         */
        public static final int dimen_223;
        public static final int dimen_224;
        public static final int dimen_225 = 2131165409;
        public static final int dimen_226 = 2131165410;
        public static final int dimen_227 = 2131165411;
        public static final int dimen_228 = 2131165412;
        public static final int dimen_229 = 2131165413;
        public static final int dimen_230 = 2131165414;
        public static final int dimen_231 = 2131165415;
        public static final int dimen_232 = 2131165416;
        public static final int dimen_233 = 2131165417;
        public static final int dimen_234 = 2131165418;
        public static final int dimen_235 = 2131165419;
        public static final int dimen_236;
        public static final int dimen_237;
        public static final int dimen_238 = 2131165422;
        public static final int dimen_239 = 2131165423;
        public static final int dimen_240 = 2131165424;
        public static final int dimen_241 = 2131165425;
        public static final int dimen_242 = 2131165426;
        public static final int dimen_243 = 2131165427;
        public static final int dimen_244 = 2131165428;
        public static final int dimen_245 = 2131165429;
        public static final int dimen_246 = 2131165430;
        public static final int dimen_247 = 2131165431;
        public static final int dimen_248 = 2131165432;
        public static final int dimen_249 = 2131165433;
        public static final int dimen_250 = 2131165434;
        public static final int dimen_251 = 2131165435;
        public static final int dimen_252 = 2131165436;
        public static final int dimen_253 = 2131165437;
        public static final int dimen_254 = 2131165438;
        public static final int dimen_255;
        public static final int dimen_256;
        public static final int dimen_257 = 2131165441;
        public static final int dimen_258 = 2131165442;
        public static final int dimen_259 = 2131165443;
        public static final int dimen_260 = 2131165444;
        public static final int dimen_261 = 2131165445;
        public static final int dimen_262 = 2131165446;
        public static final int dimen_263 = 2131165447;
        public static final int dimen_264 = 2131165448;
        public static final int dimen_265 = 2131165449;
        public static final int dimen_266 = 2131165450;
        public static final int dimen_267 = 2131165451;
        public static final int dimen_268;
        public static final int dimen_269;
        public static final int dimen_270 = 2131165454;
        public static final int dimen_271 = 2131165455;
        public static final int dimen_272 = 2131165456;
        public static final int dimen_273;
        public static final int dimen_274;
        public static final int dimen_275;
        public static final int dimen_276 = 2131165460;
        public static final int dimen_277 = 2131165461;
        public static final int dimen_278 = 2131165462;
        public static final int dimen_279 = 2131165463;
        public static final int dimen_280 = 2131165464;
        public static final int dimen_281 = 2131165465;
        public static final int dimen_282 = 2131165466;
        public static final int dimen_283 = 2131165467;
        public static final int dimen_284 = 2131165468;
        public static final int dimen_285 = 2131165469;
        public static final int dimen_286 = 2131165470;
        public static final int dimen_287 = 2131165471;
        public static final int dimen_288 = 2131165472;
        public static final int dimen_289 = 2131165473;
        public static final int dimen_290 = 2131165474;
        public static final int dimen_291 = 2131165475;
        public static final int dimen_292 = 2131165476;
        public static final int dimen_293 = 2131165477;
        public static final int dimen_294 = 2131165478;
        /**
         * The suffix jumps from 294 to 455 and the value from 2131165478 to 2131165639, both a
         * step of 161.
         */
        public static final int dimen_455 = 2131165639;
        public static final int dimen_456 = 2131165640;
        public static final int dimen_472 = 2131165656;
        public static final int dimen_473 = 2131165657;
        public static final int dimen_474 = 2131165658;
        public static final int dimen_475 = 2131165659;
        public static final int dimen_476 = 2131165660;
        public static final int dimen_477 = 2131165661;
        public static final int dimen_478 = 2131165662;
        public static final int dimen_756 = 2131165940;
        public static final int dimen_757 = 2131165941;
        public static final int dimen_758 = 2131165942;
        public static final int dimen_759;
        public static final int dimen_760;
        public static final int dimen_761 = 2131165945;
        public static final int dimen_762;
        public static final int dimen_763;

        static {
            // Assigns the Dimen fields declared without a value; for example dimen_759 =
            // 2131165184 + 759 = 2131165943.
            dimen_223 = 2131165407;
            dimen_224 = 2131165408;
            dimen_236 = 2131165420;
            dimen_237 = 2131165421;
            dimen_255 = 2131165439;
            dimen_256 = 2131165440;
            dimen_268 = 2131165452;
            dimen_269 = 2131165453;
            dimen_273 = 2131165457;
            dimen_274 = 2131165458;
            dimen_275 = 2131165459;
            dimen_759 = 2131165943;
            dimen_760 = 2131165944;
            dimen_762 = 2131165946;
            dimen_763 = 2131165947;
        }

        /**
         * Blocks instantiation of Dimen.
         */
        private Dimen() {
        }
    }

    /**
     * Values are 2131230720 plus the name's number, for example drawable_13 = 2131230733. Most of
     * the fields from drawable_12 to drawable_89 are set in the static block rather than at their
     * declaration.
     */
    public static final class Drawable {
        /**
         * drawable_12 is the lowest suffix here and receives 2131230732 (2131230720 + 12) in the
         * static block.
         */
        public static final int drawable_12;
        public static final int drawable_13 = 2131230733;
        public static final int drawable_14;
        public static final int drawable_15;
        public static final int drawable_16;
        public static final int drawable_17 = 2131230737;
        public static final int drawable_18 = 2131230738;
        public static final int drawable_19;
        public static final int drawable_20;
        public static final int drawable_21;
        public static final int drawable_22;
        public static final int drawable_23 = 2131230743;
        public static final int drawable_24 = 2131230744;
        public static final int drawable_25 = 2131230745;
        public static final int drawable_26 = 2131230746;
        public static final int drawable_27;
        public static final int drawable_28;
        public static final int drawable_29;
        public static final int drawable_30 = 2131230750;
        public static final int drawable_31;
        public static final int drawable_32;
        public static final int drawable_33;
        public static final int drawable_34 = 2131230754;
        public static final int drawable_35 = 2131230755;
        public static final int drawable_36;
        public static final int drawable_37 = 2131230757;
        public static final int drawable_38;
        public static final int drawable_39;
        public static final int drawable_40 = 2131230760;
        public static final int drawable_41;
        public static final int drawable_42;
        public static final int drawable_43;
        public static final int drawable_44 = 2131230764;
        public static final int drawable_45 = 2131230765;
        public static final int drawable_46 = 2131230766;
        public static final int drawable_47 = 2131230767;
        public static final int drawable_48 = 2131230768;
        public static final int drawable_49;
        public static final int drawable_50 = 2131230770;
        public static final int drawable_51 = 2131230771;
        public static final int drawable_52 = 2131230772;
        public static final int drawable_53 = 2131230773;
        public static final int drawable_54 = 2131230774;
        public static final int drawable_55 = 2131230775;
        public static final int drawable_56 = 2131230776;
        public static final int drawable_57 = 2131230777;
        public static final int drawable_58 = 2131230778;
        public static final int drawable_59 = 2131230779;
        public static final int drawable_60;
        public static final int drawable_61;
        public static final int drawable_62;
        public static final int drawable_63;
        public static final int drawable_64;
        public static final int drawable_65 = 2131230785;
        public static final int drawable_66 = 2131230786;
        public static final int drawable_67 = 2131230787;
        public static final int drawable_68 = 2131230788;
        public static final int drawable_69 = 2131230789;
        public static final int drawable_70;
        public static final int drawable_71;
        public static final int drawable_72;
        public static final int drawable_73;
        public static final int drawable_74;
        public static final int drawable_75;
        public static final int drawable_76;
        public static final int drawable_77;
        public static final int drawable_78;
        public static final int drawable_79;
        public static final int drawable_80 = 2131230800;
        public static final int drawable_81;
        public static final int drawable_82;
        public static final int drawable_83;
        public static final int drawable_84;
        public static final int drawable_85;
        public static final int drawable_86;
        public static final int drawable_87;
        public static final int drawable_88;
        public static final int drawable_89;
        /**
         * The suffix jumps from 89 to 187, and the value from 2131230809 to 2131230907.
         */
        public static final int drawable_187 = 2131230907;
        public static final int drawable_188 = 2131230908;
        public static final int drawable_189 = 2131230909;
        public static final int drawable_190 = 2131230910;
        public static final int drawable_193 = 2131230913;
        public static final int drawable_194 = 2131230914;
        public static final int drawable_195 = 2131230915;
        public static final int drawable_196 = 2131230916;
        public static final int drawable_609 = 2131231329;
        public static final int drawable_626 = 2131231346;
        public static final int drawable_627 = 2131231347;

        static {
            // Assigns each Drawable field declared above without a value, in suffix order; for
            // example drawable_89 = 2131230720 + 89 = 2131230809.
            drawable_12 = 2131230732;
            drawable_14 = 2131230734;
            drawable_15 = 2131230735;
            drawable_16 = 2131230736;
            drawable_19 = 2131230739;
            drawable_20 = 2131230740;
            drawable_21 = 2131230741;
            drawable_22 = 2131230742;
            drawable_27 = 2131230747;
            drawable_28 = 2131230748;
            drawable_29 = 2131230749;
            drawable_31 = 2131230751;
            drawable_32 = 2131230752;
            drawable_33 = 2131230753;
            drawable_36 = 2131230756;
            drawable_38 = 2131230758;
            drawable_39 = 2131230759;
            drawable_41 = 2131230761;
            drawable_42 = 2131230762;
            drawable_43 = 2131230763;
            drawable_49 = 2131230769;
            drawable_60 = 2131230780;
            drawable_61 = 2131230781;
            drawable_62 = 2131230782;
            drawable_63 = 2131230783;
            drawable_64 = 2131230784;
            drawable_70 = 2131230790;
            drawable_71 = 2131230791;
            drawable_72 = 2131230792;
            drawable_73 = 2131230793;
            drawable_74 = 2131230794;
            drawable_75 = 2131230795;
            drawable_76 = 2131230796;
            drawable_77 = 2131230797;
            drawable_78 = 2131230798;
            drawable_79 = 2131230799;
            drawable_81 = 2131230801;
            drawable_82 = 2131230802;
            drawable_83 = 2131230803;
            drawable_84 = 2131230804;
            drawable_85 = 2131230805;
            drawable_86 = 2131230806;
            drawable_87 = 2131230807;
            drawable_88 = 2131230808;
            drawable_89 = 2131230809;
        }

        /**
         * Blocks instantiation of Drawable.
         */
        private Drawable() {
        }
    }

    /**
     * Values are 2131361792 plus the name's number, for example id_61 = 2131361853. Most Id fields
     * are set in the static block, so most of them are not compile-time constants and cannot serve
     * as switch case labels in calling code; only the ones with a value at their declaration, such
     * as id_61 and id_62, can.
     */
    public static final class Id {
        /**
         * id_58 is set to 2131361850 in the static block, which is 2131361792 + 58.
         */
        public static final int id_58;
        public static final int id_59;
        public static final int id_60;
        public static final int id_61 = 2131361853;
        public static final int id_62 = 2131361854;
        public static final int id_63;
        public static final int id_64;
        public static final int id_66;
        public static final int id_70 = 2131361862;
        public static final int id_71;
        public static final int id_72 = 2131361864;
        public static final int id_73;
        public static final int id_74;
        public static final int id_100;
        public static final int id_101 = 2131361893;
        public static final int id_111;
        public static final int id_302;
        public static final int id_366 = 2131362158;
        public static final int id_370 = 2131362162;
        public static final int id_418;
        public static final int id_419;
        public static final int id_441;
        public static final int id_442;
        public static final int id_462;
        public static final int id_463;
        public static final int id_526;
        public static final int id_547;
        public static final int id_548 = 2131362340;
        public static final int id_587;
        public static final int id_596 = 2131362388;
        public static final int id_602;
        public static final int id_613;
        public static final int id_689 = 2131362481;
        public static final int id_690;
        public static final int id_745;
        public static final int id_814 = 2131362606;
        public static final int id_838 = 2131362630;
        public static final int id_839 = 2131362631;
        public static final int id_844 = 2131362636;
        public static final int id_846 = 2131362638;
        public static final int id_873;
        public static final int id_935 = 2131362727;
        public static final int id_938 = 2131362730;
        public static final int id_983 = 2131362775;
        public static final int id_1047 = 2131362839;
        public static final int id_1049;
        public static final int id_1050;
        public static final int id_1051;
        public static final int id_1055 = 2131362847;
        public static final int id_1056 = 2131362848;
        public static final int id_1059;
        public static final int id_1060;
        public static final int id_1062;
        public static final int id_1063;
        public static final int id_1064;
        public static final int id_1065;
        public static final int id_1066;
        public static final int id_1067;
        public static final int id_1075 = 2131362867;
        public static final int id_1087;
        public static final int id_1120;
        public static final int id_1125;
        public static final int id_1130 = 2131362922;
        public static final int id_1131 = 2131362923;
        public static final int id_1132 = 2131362924;
        public static final int id_1153;
        public static final int id_1154;
        public static final int id_1166 = 2131362958;
        public static final int id_1210;
        public static final int id_1211;
        public static final int id_1260;
        public static final int id_1261;
        public static final int id_1279;
        public static final int id_1286;
        public static final int id_1333 = 2131363125;
        public static final int id_1334 = 2131363126;
        public static final int id_1336 = 2131363128;
        public static final int id_1399 = 2131363191;

        static {
            // Fills every Id field declared without a value. For example id_1286 = 2131361792 +
            // 1286 = 2131363078.
            id_58 = 2131361850;
            id_59 = 2131361851;
            id_60 = 2131361852;
            id_63 = 2131361855;
            id_64 = 2131361856;
            id_66 = 2131361858;
            id_71 = 2131361863;
            id_73 = 2131361865;
            id_74 = 2131361866;
            id_100 = 2131361892;
            id_111 = 2131361903;
            id_302 = 2131362094;
            id_418 = 2131362210;
            id_419 = 2131362211;
            id_441 = 2131362233;
            id_442 = 2131362234;
            id_462 = 2131362254;
            id_463 = 2131362255;
            id_526 = 2131362318;
            id_547 = 2131362339;
            id_587 = 2131362379;
            id_602 = 2131362394;
            id_613 = 2131362405;
            id_690 = 2131362482;
            id_745 = 2131362537;
            id_873 = 2131362665;
            id_1049 = 2131362841;
            id_1050 = 2131362842;
            id_1051 = 2131362843;
            id_1059 = 2131362851;
            id_1060 = 2131362852;
            id_1062 = 2131362854;
            id_1063 = 2131362855;
            id_1064 = 2131362856;
            id_1065 = 2131362857;
            id_1066 = 2131362858;
            id_1067 = 2131362859;
            id_1087 = 2131362879;
            id_1120 = 2131362912;
            id_1125 = 2131362917;
            id_1153 = 2131362945;
            id_1154 = 2131362946;
            id_1210 = 2131363002;
            id_1211 = 2131363003;
            id_1260 = 2131363052;
            id_1261 = 2131363053;
            id_1279 = 2131363071;
            id_1286 = 2131363078;
        }

        /**
         * Blocks instantiation of Id.
         */
        private Id() {
        }
    }

    /**
     * Four compile-time constants numbered from 2131427328: bool_1 = 2131427329 and bool_12 =
     * 2131427340. The suffixes 3 to 10 have no field.
     */
    public static final class Bool {
        public static final int bool_1 = 2131427329;
        public static final int bool_2 = 2131427330;
        public static final int bool_11 = 2131427339;
        public static final int bool_12 = 2131427340;

        /**
         * Blocks instantiation of Bool.
         */
        private Bool() {
        }
    }

    /**
     * Seven consecutive constants from 2131492864 (animator_0) to 2131492870 (animator_6), with no
     * gaps and no static block.
     */
    public static final class Animator {
        public static final int animator_0 = 2131492864;
        public static final int animator_1 = 2131492865;
        public static final int animator_2 = 2131492866;
        public static final int animator_3 = 2131492867;
        public static final int animator_4 = 2131492868;
        public static final int animator_5 = 2131492869;
        public static final int animator_6 = 2131492870;

        /**
         * Blocks instantiation of Animator.
         */
        private Animator() {
        }
    }

    /**
     * Named String, so within R2 the simple name String means this nested class; any code added
     * inside R2 that needs text strings must write java.lang.String. Values are 2131558400 plus
     * the suffix, and string_0 equals that starting value exactly.
     */
    public static final class String {
        /**
         * string_0 gets 2131558400 in the static block, the starting value itself since its suffix
         * is 0.
         */
        public static final int string_0;
        public static final int string_1 = 2131558401;
        public static final int string_2;
        public static final int string_3;
        public static final int string_4 = 2131558404;
        public static final int string_5;
        public static final int string_6;
        public static final int string_7;
        public static final int string_8 = 2131558408;
        public static final int string_9 = 2131558409;
        public static final int string_10 = 2131558410;
        public static final int string_11;
        public static final int string_12;
        public static final int string_13;
        public static final int string_14;
        public static final int string_15;
        public static final int string_16;
        public static final int string_17;
        public static final int string_18;
        public static final int string_19;
        public static final int string_20 = 2131558420;
        public static final int string_21;
        public static final int string_22;
        public static final int string_23;
        public static final int string_24;
        public static final int string_25;
        public static final int string_26 = 2131558426;
        public static final int string_27;
        /**
         * The suffix jumps from 27 to 324 and the value from 2131558427 to 2131558724.
         */
        public static final int string_324 = 2131558724;
        public static final int string_325 = 2131558725;
        public static final int string_326 = 2131558726;
        public static final int string_342;

        static {
            // Assigns each String field declared without a value; for example string_342 =
            // 2131558400 + 342 = 2131558742.
            string_0 = 2131558400;
            string_2 = 2131558402;
            string_3 = 2131558403;
            string_5 = 2131558405;
            string_6 = 2131558406;
            string_7 = 2131558407;
            string_11 = 2131558411;
            string_12 = 2131558412;
            string_13 = 2131558413;
            string_14 = 2131558414;
            string_15 = 2131558415;
            string_16 = 2131558416;
            string_17 = 2131558417;
            string_18 = 2131558418;
            string_19 = 2131558419;
            string_21 = 2131558421;
            string_22 = 2131558422;
            string_23 = 2131558423;
            string_24 = 2131558424;
            string_25 = 2131558425;
            string_27 = 2131558427;
            string_342 = 2131558742;
        }

        /**
         * Blocks instantiation; being a nested class named String, it is never confused with text
         * by the compiler because it is only used for its static ints.
         */
        private String() {
        }
    }

    /**
     * Values are 2131886080 plus the name's number, for example style_295 = 2131886375. The run
     * from 295 to 321 has no gaps, but 16 of its members are set in the static block.
     */
    public static final class Style {
        public static final int style_295 = 2131886375;
        public static final int style_296;
        public static final int style_297 = 2131886377;
        public static final int style_298 = 2131886378;
        public static final int style_299;
        public static final int style_300;
        public static final int style_301;
        public static final int style_302;
        public static final int style_303;
        public static final int style_304;
        public static final int style_305;
        public static final int style_306;
        public static final int style_307;
        public static final int style_308;
        public static final int style_309;
        public static final int style_310;
        public static final int style_311;
        public static final int style_312;
        public static final int style_313 = 2131886393;
        public static final int style_314 = 2131886394;
        public static final int style_315 = 2131886395;
        public static final int style_316;
        public static final int style_317 = 2131886397;
        public static final int style_318 = 2131886398;
        public static final int style_319;
        public static final int style_320;
        public static final int style_321 = 2131886401;
        /**
         * Far outside the other Style suffixes: 2131886080 + 1081 = 2131887161.
         */
        public static final int style_1081 = 2131887161;

        static {
            // Fills the Style fields declared without a value; for example style_320 = 2131886080
            // + 320 = 2131886400, one below style_321.
            style_296 = 2131886376;
            style_299 = 2131886379;
            style_300 = 2131886380;
            style_301 = 2131886381;
            style_302 = 2131886382;
            style_303 = 2131886383;
            style_304 = 2131886384;
            style_305 = 2131886385;
            style_306 = 2131886386;
            style_307 = 2131886387;
            style_308 = 2131886388;
            style_309 = 2131886389;
            style_310 = 2131886390;
            style_311 = 2131886391;
            style_312 = 2131886392;
            style_316 = 2131886396;
            style_319 = 2131886399;
            style_320 = 2131886400;
        }

        /**
         * Blocks instantiation of Style.
         */
        private Style() {
        }
    }

    /**
     * Values are 2131951616 plus the name's number, for example menu_1 = 2131951617. Most Menu
     * fields are compile-time constants; six are set in the static block and are read at run time
     * instead.
     */
    public static final class Menu {
        public static final int menu_1 = 2131951617;
        public static final int menu_2 = 2131951618;
        public static final int menu_4 = 2131951620;
        public static final int menu_5 = 2131951621;
        /**
         * menu_6 is set in the static block to 2131951622, filling the slot between menu_5
         * (2131951621) and menu_17 (2131951633).
         */
        public static final int menu_6;
        public static final int menu_17 = 2131951633;
        public static final int menu_18 = 2131951634;
        public static final int menu_19 = 2131951635;
        public static final int menu_20 = 2131951636;
        public static final int menu_21 = 2131951637;
        public static final int menu_23 = 2131951639;
        public static final int menu_24 = 2131951640;
        public static final int menu_28 = 2131951644;
        public static final int menu_29 = 2131951645;
        public static final int menu_30 = 2131951646;
        public static final int menu_31 = 2131951647;
        public static final int menu_32 = 2131951648;
        public static final int menu_33 = 2131951649;
        public static final int menu_34 = 2131951650;
        public static final int menu_35 = 2131951651;
        public static final int menu_36 = 2131951652;
        public static final int menu_37 = 2131951653;
        public static final int menu_38 = 2131951654;
        public static final int menu_39 = 2131951655;
        public static final int menu_40 = 2131951656;
        public static final int menu_41 = 2131951657;
        public static final int menu_42 = 2131951658;
        public static final int menu_43 = 2131951659;
        public static final int menu_44 = 2131951660;
        public static final int menu_45 = 2131951661;
        public static final int menu_46 = 2131951662;
        public static final int menu_47 = 2131951663;
        public static final int menu_48 = 2131951664;
        public static final int menu_49 = 2131951665;
        public static final int menu_50 = 2131951666;
        public static final int menu_51 = 2131951667;
        public static final int menu_52 = 2131951668;
        public static final int menu_53 = 2131951669;
        public static final int menu_54 = 2131951670;
        public static final int menu_55 = 2131951671;
        public static final int menu_56 = 2131951672;
        public static final int menu_57 = 2131951673;
        public static final int menu_58 = 2131951674;
        public static final int menu_59 = 2131951675;
        public static final int menu_60 = 2131951676;
        public static final int menu_61 = 2131951677;
        public static final int menu_62 = 2131951678;
        public static final int menu_63 = 2131951679;
        public static final int menu_64 = 2131951680;
        public static final int menu_65 = 2131951681;
        public static final int menu_66 = 2131951682;
        public static final int menu_67 = 2131951683;
        public static final int menu_68 = 2131951684;
        public static final int menu_69 = 2131951685;
        public static final int menu_70 = 2131951686;
        public static final int menu_71 = 2131951687;
        public static final int menu_72 = 2131951688;
        public static final int menu_77 = 2131951693;
        public static final int menu_78 = 2131951694;
        public static final int menu_79 = 2131951695;
        public static final int menu_80 = 2131951696;
        public static final int menu_81 = 2131951697;
        public static final int menu_82 = 2131951698;
        public static final int menu_83 = 2131951699;
        public static final int menu_84 = 2131951700;
        public static final int menu_85 = 2131951701;
        public static final int menu_86 = 2131951702;
        public static final int menu_87 = 2131951703;
        public static final int menu_88 = 2131951704;
        public static final int menu_89 = 2131951705;
        public static final int menu_90 = 2131951706;
        public static final int menu_91 = 2131951707;
        public static final int menu_92 = 2131951708;
        public static final int menu_93 = 2131951709;
        public static final int menu_114 = 2131951730;
        public static final int menu_115 = 2131951731;
        public static final int menu_116 = 2131951732;
        public static final int menu_117 = 2131951733;
        public static final int menu_118 = 2131951734;
        public static final int menu_119 = 2131951735;
        public static final int menu_120 = 2131951736;
        public static final int menu_138 = 2131951754;
        public static final int menu_139 = 2131951755;
        public static final int menu_140 = 2131951756;
        public static final int menu_141 = 2131951757;
        public static final int menu_146 = 2131951762;
        public static final int menu_147 = 2131951763;
        public static final int menu_148 = 2131951764;
        public static final int menu_149 = 2131951765;
        public static final int menu_150 = 2131951766;
        public static final int menu_151 = 2131951767;
        public static final int menu_152 = 2131951768;
        public static final int menu_153 = 2131951769;
        public static final int menu_154 = 2131951770;
        public static final int menu_155 = 2131951771;
        public static final int menu_156 = 2131951772;
        public static final int menu_157 = 2131951773;
        public static final int menu_158 = 2131951774;
        public static final int menu_159 = 2131951775;
        public static final int menu_160 = 2131951776;
        public static final int menu_161 = 2131951777;
        public static final int menu_162 = 2131951778;
        public static final int menu_163 = 2131951779;
        public static final int menu_164 = 2131951780;
        public static final int menu_165 = 2131951781;
        public static final int menu_166 = 2131951782;
        public static final int menu_167 = 2131951783;
        public static final int menu_168 = 2131951784;
        public static final int menu_169 = 2131951785;
        public static final int menu_170 = 2131951786;
        public static final int menu_171 = 2131951787;
        public static final int menu_172 = 2131951788;
        public static final int menu_173 = 2131951789;
        public static final int menu_174 = 2131951790;
        public static final int menu_175 = 2131951791;
        public static final int menu_176 = 2131951792;
        public static final int menu_177 = 2131951793;
        public static final int menu_178 = 2131951794;
        public static final int menu_179 = 2131951795;
        public static final int menu_180 = 2131951796;
        public static final int menu_181 = 2131951797;
        public static final int menu_182 = 2131951798;
        public static final int menu_183 = 2131951799;
        public static final int menu_184 = 2131951800;
        public static final int menu_185 = 2131951801;
        public static final int menu_186;
        public static final int menu_187 = 2131951803;
        public static final int menu_188 = 2131951804;
        public static final int menu_189 = 2131951805;
        public static final int menu_190 = 2131951806;
        public static final int menu_191 = 2131951807;
        public static final int menu_192 = 2131951808;
        public static final int menu_193 = 2131951809;
        public static final int menu_194 = 2131951810;
        public static final int menu_195 = 2131951811;
        public static final int menu_196 = 2131951812;
        public static final int menu_197 = 2131951813;
        public static final int menu_198 = 2131951814;
        public static final int menu_199 = 2131951815;
        public static final int menu_200 = 2131951816;
        public static final int menu_201 = 2131951817;
        public static final int menu_202 = 2131951818;
        public static final int menu_203 = 2131951819;
        public static final int menu_204 = 2131951820;
        public static final int menu_205 = 2131951821;
        public static final int menu_206 = 2131951822;
        public static final int menu_207 = 2131951823;
        public static final int menu_208 = 2131951824;
        public static final int menu_209 = 2131951825;
        public static final int menu_210 = 2131951826;
        public static final int menu_211 = 2131951827;
        public static final int menu_212 = 2131951828;
        public static final int menu_213 = 2131951829;
        public static final int menu_214 = 2131951830;
        public static final int menu_215 = 2131951831;
        public static final int menu_216 = 2131951832;
        public static final int menu_217 = 2131951833;
        public static final int menu_218 = 2131951834;
        public static final int menu_219 = 2131951835;
        public static final int menu_220 = 2131951836;
        public static final int menu_221 = 2131951837;
        public static final int menu_335 = 2131951951;
        public static final int menu_336 = 2131951952;
        public static final int menu_341 = 2131951957;
        public static final int menu_342 = 2131951958;
        public static final int menu_343 = 2131951959;
        public static final int menu_344 = 2131951960;
        public static final int menu_345 = 2131951961;
        public static final int menu_346 = 2131951962;
        public static final int menu_347 = 2131951963;
        public static final int menu_348 = 2131951964;
        public static final int menu_356 = 2131951972;
        public static final int menu_357 = 2131951973;
        public static final int menu_358 = 2131951974;
        public static final int menu_359 = 2131951975;
        public static final int menu_360 = 2131951976;
        public static final int menu_361 = 2131951977;
        public static final int menu_362 = 2131951978;
        public static final int menu_363 = 2131951979;
        public static final int menu_364 = 2131951980;
        public static final int menu_365 = 2131951981;
        public static final int menu_366 = 2131951982;
        public static final int menu_367 = 2131951983;
        public static final int menu_368 = 2131951984;
        public static final int menu_369 = 2131951985;
        public static final int menu_370 = 2131951986;
        public static final int menu_371 = 2131951987;
        public static final int menu_372 = 2131951988;
        public static final int menu_418 = 2131952034;
        public static final int menu_419 = 2131952035;
        public static final int menu_420 = 2131952036;
        public static final int menu_421 = 2131952037;
        public static final int menu_422 = 2131952038;
        public static final int menu_423 = 2131952039;
        public static final int menu_424 = 2131952040;
        public static final int menu_425 = 2131952041;
        public static final int menu_426 = 2131952042;
        public static final int menu_427 = 2131952043;
        public static final int menu_428 = 2131952044;
        public static final int menu_429 = 2131952045;
        public static final int menu_430 = 2131952046;
        public static final int menu_431 = 2131952047;
        public static final int menu_432 = 2131952048;
        public static final int menu_433 = 2131952049;
        public static final int menu_434 = 2131952050;
        public static final int menu_435 = 2131952051;
        public static final int menu_436 = 2131952052;
        public static final int menu_437 = 2131952053;
        public static final int menu_438 = 2131952054;
        public static final int menu_439 = 2131952055;
        public static final int menu_440 = 2131952056;
        public static final int menu_441 = 2131952057;
        public static final int menu_442 = 2131952058;
        public static final int menu_443 = 2131952059;
        public static final int menu_444 = 2131952060;
        public static final int menu_445 = 2131952061;
        public static final int menu_446 = 2131952062;
        public static final int menu_447 = 2131952063;
        public static final int menu_448 = 2131952064;
        public static final int menu_449 = 2131952065;
        public static final int menu_450;
        public static final int menu_451 = 2131952067;
        public static final int menu_452 = 2131952068;
        public static final int menu_453 = 2131952069;
        public static final int menu_454 = 2131952070;
        public static final int menu_455 = 2131952071;
        public static final int menu_456 = 2131952072;
        public static final int menu_457 = 2131952073;
        public static final int menu_458 = 2131952074;
        public static final int menu_459 = 2131952075;
        public static final int menu_460 = 2131952076;
        public static final int menu_461 = 2131952077;
        public static final int menu_462 = 2131952078;
        public static final int menu_463 = 2131952079;
        public static final int menu_464 = 2131952080;
        public static final int menu_465 = 2131952081;
        public static final int menu_504 = 2131952120;
        public static final int menu_505 = 2131952121;
        public static final int menu_506 = 2131952122;
        public static final int menu_509 = 2131952125;
        public static final int menu_510;
        public static final int menu_511 = 2131952127;
        public static final int menu_512 = 2131952128;
        public static final int menu_513 = 2131952129;
        public static final int menu_514 = 2131952130;
        public static final int menu_515 = 2131952131;
        public static final int menu_516 = 2131952132;
        public static final int menu_517 = 2131952133;
        public static final int menu_518 = 2131952134;
        public static final int menu_519 = 2131952135;
        public static final int menu_520 = 2131952136;
        public static final int menu_521 = 2131952137;
        public static final int menu_522;
        public static final int menu_523;
        public static final int menu_524 = 2131952140;
        public static final int menu_525 = 2131952141;
        public static final int menu_526 = 2131952142;
        public static final int menu_527 = 2131952143;
        public static final int menu_528 = 2131952144;
        public static final int menu_529 = 2131952145;
        public static final int menu_530 = 2131952146;
        public static final int menu_593 = 2131952209;
        public static final int menu_594 = 2131952210;
        public static final int menu_595 = 2131952211;
        public static final int menu_596 = 2131952212;
        public static final int menu_597 = 2131952213;
        public static final int menu_598 = 2131952214;
        public static final int menu_599 = 2131952215;
        public static final int menu_600 = 2131952216;
        public static final int menu_601 = 2131952217;
        public static final int menu_663 = 2131952279;
        public static final int menu_664 = 2131952280;
        public static final int menu_665 = 2131952281;
        public static final int menu_666 = 2131952282;
        public static final int menu_667 = 2131952283;
        public static final int menu_668 = 2131952284;
        public static final int menu_669 = 2131952285;
        public static final int menu_670 = 2131952286;
        public static final int menu_671 = 2131952287;
        public static final int menu_672 = 2131952288;
        public static final int menu_673 = 2131952289;
        public static final int menu_674 = 2131952290;
        public static final int menu_675 = 2131952291;
        public static final int menu_676 = 2131952292;
        public static final int menu_677 = 2131952293;
        public static final int menu_678 = 2131952294;
        public static final int menu_679 = 2131952295;
        public static final int menu_680 = 2131952296;
        public static final int menu_681 = 2131952297;
        public static final int menu_682 = 2131952298;
        public static final int menu_683 = 2131952299;
        public static final int menu_684 = 2131952300;
        public static final int menu_685 = 2131952301;
        public static final int menu_686 = 2131952302;
        public static final int menu_687 = 2131952303;
        public static final int menu_688 = 2131952304;
        public static final int menu_689 = 2131952305;
        public static final int menu_690 = 2131952306;
        public static final int menu_691 = 2131952307;
        public static final int menu_692 = 2131952308;
        public static final int menu_693 = 2131952309;
        public static final int menu_694 = 2131952310;
        public static final int menu_695 = 2131952311;
        public static final int menu_696 = 2131952312;
        public static final int menu_697 = 2131952313;
        public static final int menu_698 = 2131952314;
        public static final int menu_699 = 2131952315;
        public static final int menu_700 = 2131952316;
        public static final int menu_701 = 2131952317;
        public static final int menu_702 = 2131952318;
        public static final int menu_703 = 2131952319;
        public static final int menu_704 = 2131952320;
        public static final int menu_705 = 2131952321;
        public static final int menu_706 = 2131952322;
        public static final int menu_707 = 2131952323;
        public static final int menu_708 = 2131952324;
        public static final int menu_709 = 2131952325;
        public static final int menu_710 = 2131952326;
        public static final int menu_711 = 2131952327;
        public static final int menu_712 = 2131952328;
        public static final int menu_713 = 2131952329;
        public static final int menu_714 = 2131952330;
        public static final int menu_715 = 2131952331;
        public static final int menu_716 = 2131952332;
        public static final int menu_717 = 2131952333;
        public static final int menu_718 = 2131952334;
        public static final int menu_719 = 2131952335;
        public static final int menu_720 = 2131952336;
        public static final int menu_721 = 2131952337;
        public static final int menu_722 = 2131952338;
        public static final int menu_723 = 2131952339;
        public static final int menu_724 = 2131952340;
        public static final int menu_725 = 2131952341;
        public static final int menu_726 = 2131952342;
        public static final int menu_727 = 2131952343;
        public static final int menu_728 = 2131952344;
        public static final int menu_729 = 2131952345;
        public static final int menu_730 = 2131952346;
        public static final int menu_731 = 2131952347;
        public static final int menu_732 = 2131952348;
        public static final int menu_733 = 2131952349;
        public static final int menu_734 = 2131952350;
        public static final int menu_735 = 2131952351;

        static {
            // Assigns the six Menu fields declared without a value; for example menu_523 =
            // 2131951616 + 523 = 2131952139.
            menu_6 = 2131951622;
            menu_186 = 2131951802;
            menu_450 = 2131952066;
            menu_510 = 2131952126;
            menu_522 = 2131952138;
            menu_523 = 2131952139;
        }

        /**
         * Blocks instantiation of Menu.
         */
        private Menu() {
        }
    }

    /**
     * Attribute sets; each {@code attrsN_i} field is the index of an attribute within {@code attrsN}.
     */
    public static final class Styleable {
        /**
         * attrs0 holds 29 values, and attrs0_0 to attrs0_28 cover every index from 0 to 28. The
         * index fields mix two forms: those with a value here, such as attrs0_4 = 4, are
         * compile-time constants, while the rest get the same number in the static block. Either
         * way attrs0_i equals i, so inserting or removing an array element would shift every later
         * index field by one.
         */
        public static final int[] attrs0;
        public static final int attrs0_0;
        public static final int attrs0_1;
        public static final int attrs0_2;
        public static final int attrs0_3;
        /**
         * A compile-time constant, so attrs0[attrs0_4] resolves to attrs0[4] = 2130968872, the
         * value of Layout.layout_296.
         */
        public static final int attrs0_4 = 4;
        public static final int attrs0_5 = 5;
        public static final int attrs0_6 = 6;
        public static final int attrs0_7;
        public static final int attrs0_8 = 8;
        public static final int attrs0_9;
        public static final int attrs0_10;
        public static final int attrs0_11 = 11;
        public static final int attrs0_12;
        public static final int attrs0_13;
        public static final int attrs0_14;
        public static final int attrs0_15;
        public static final int attrs0_16 = 16;
        public static final int attrs0_17;
        public static final int attrs0_18 = 18;
        public static final int attrs0_19 = 19;
        public static final int attrs0_20;
        public static final int attrs0_21 = 21;
        public static final int attrs0_22;
        public static final int attrs0_23 = 23;
        public static final int attrs0_24 = 24;
        public static final int attrs0_25;
        public static final int attrs0_26;
        public static final int attrs0_27;
        public static final int attrs0_28;

        /**
         * attrs1 holds one value, 16842931, with attrs1_0 set to 0 in the static block. 16842931
         * matches no field declared in this file and also opens attrs18.
         */
        public static final int[] attrs1;
        public static final int attrs1_0;

        /**
         * attrs2 holds the single value 16843071, reached through attrs2_0 = 0.
         */
        public static final int[] attrs2;
        public static final int attrs2_0;

        /**
         * attrs3 is created as an empty array and has no index fields, so any index into it is out
         * of bounds.
         */
        public static final int[] attrs3;

        /**
         * Six values, indexed by attrs4_0 to attrs4_5; only attrs4_1 = 1 is a compile-time
         * constant and it picks 2130968675, Layout.layout_99. Five of the six values also appear
         * in attrs0; 2130968826 (layout_250) is the one that does not.
         */
        public static final int[] attrs4;
        public static final int attrs4_0;
        public static final int attrs4_1 = 1;
        public static final int attrs4_2;
        public static final int attrs4_3;
        public static final int attrs4_4;
        public static final int attrs4_5;

        /**
         * Two values, 2130969019 (Layout.layout_443) and 2130969151 (Layout.layout_575), reached
         * through attrs5_0 and attrs5_1.
         */
        public static final int[] attrs5;
        public static final int attrs5_0;
        public static final int attrs5_1;

        /**
         * Eight values with index fields attrs6_0 to attrs6_7, all set in the static block.
         * attrs6[0] is 16842994, which is not declared in this file and also appears as
         * attrs33[1]; attrs6[1] is 2130968730, Layout.layout_154.
         */
        public static final int[] attrs6;
        public static final int attrs6_0;
        public static final int attrs6_1;
        public static final int attrs6_2;
        public static final int attrs6_3;
        public static final int attrs6_4;
        public static final int attrs6_5;
        public static final int attrs6_6;
        public static final int attrs6_7;

        /**
         * attrs7, like attrs3, is an empty array with no index fields.
         */
        public static final int[] attrs7;

        /**
         * Four values; attrs8_0 is the constant 0 and picks 16843033, while attrs8_1 to attrs8_3
         * are static-block fields that reach 2130969580 (layout_1004), 2130969717 and 2130969718.
         */
        public static final int[] attrs8;
        public static final int attrs8_0 = 0;
        public static final int attrs8_1;
        public static final int attrs8_2;
        public static final int attrs8_3;

        /**
         * Four values: 16843074, then three consecutive Layout values layout_1135 to layout_1137
         * (2130969711 to 2130969713). 16843074 is also attrs28[2].
         */
        public static final int[] attrs9;
        public static final int attrs9_0;
        public static final int attrs9_1;
        public static final int attrs9_2;
        public static final int attrs9_3;

        /**
         * Seven values, none of which matches a field in this file; attrs10[0] = 16842804 is also
         * attrs11[0]. All seven index fields are set in the static block.
         */
        public static final int[] attrs10;
        public static final int attrs10_0;
        public static final int attrs10_1;
        public static final int attrs10_2;
        public static final int attrs10_3;
        public static final int attrs10_4;
        public static final int attrs10_5;
        public static final int attrs10_6;

        /**
         * Twenty-two values indexed 0 to 21. attrs11_16 = 16 picks 2130969073 (layout_497) and
         * attrs11_20 = 20 picks 2130969652 (layout_1076); both values reappear in attrs29.
         */
        public static final int[] attrs11;
        public static final int attrs11_0 = 0;
        public static final int attrs11_1;
        public static final int attrs11_2;
        public static final int attrs11_3;
        public static final int attrs11_4;
        public static final int attrs11_5;
        public static final int attrs11_6;
        public static final int attrs11_7;
        public static final int attrs11_8;
        public static final int attrs11_9;
        public static final int attrs11_10;
        public static final int attrs11_11;
        public static final int attrs11_12;
        public static final int attrs11_13;
        public static final int attrs11_14;
        public static final int attrs11_15;
        public static final int attrs11_16 = 16;
        public static final int attrs11_17 = 17;
        public static final int attrs11_18;
        public static final int attrs11_19;
        public static final int attrs11_20 = 20;
        public static final int attrs11_21 = 21;

        /**
         * attrs12 is the largest array, 127 values indexed 0 to 126. Most of its index fields are
         * compile-time constants; attrs12_0, attrs12_1, attrs12_86 and attrs12_116 to attrs12_126
         * are set in the static block. attrs12[2] is 2130968599, Layout.layout_23.
         */
        public static final int[] attrs12;
        public static final int attrs12_0;
        public static final int attrs12_1;
        public static final int attrs12_2 = 2;
        public static final int attrs12_3 = 3;
        public static final int attrs12_4 = 4;
        public static final int attrs12_5 = 5;
        public static final int attrs12_6 = 6;
        public static final int attrs12_7 = 7;
        public static final int attrs12_8 = 8;
        public static final int attrs12_9 = 9;
        public static final int attrs12_10 = 10;
        public static final int attrs12_11 = 11;
        public static final int attrs12_12 = 12;
        public static final int attrs12_13 = 13;
        public static final int attrs12_14 = 14;
        public static final int attrs12_15 = 15;
        public static final int attrs12_16 = 16;
        public static final int attrs12_17 = 17;
        public static final int attrs12_18 = 18;
        public static final int attrs12_19 = 19;
        public static final int attrs12_20 = 20;
        public static final int attrs12_21 = 21;
        public static final int attrs12_22 = 22;
        public static final int attrs12_23 = 23;
        public static final int attrs12_24 = 24;
        public static final int attrs12_25 = 25;
        public static final int attrs12_26 = 26;
        public static final int attrs12_27 = 27;
        public static final int attrs12_28 = 28;
        public static final int attrs12_29 = 29;
        public static final int attrs12_30 = 30;
        public static final int attrs12_31 = 31;
        public static final int attrs12_32 = 32;
        public static final int attrs12_33 = 33;
        public static final int attrs12_34 = 34;
        public static final int attrs12_35 = 35;
        public static final int attrs12_36 = 36;
        public static final int attrs12_37 = 37;
        public static final int attrs12_38 = 38;
        public static final int attrs12_39 = 39;
        public static final int attrs12_40 = 40;
        public static final int attrs12_41 = 41;
        public static final int attrs12_42 = 42;
        public static final int attrs12_43 = 43;
        public static final int attrs12_44 = 44;
        public static final int attrs12_45 = 45;
        public static final int attrs12_46 = 46;
        public static final int attrs12_47 = 47;
        public static final int attrs12_48 = 48;
        public static final int attrs12_49 = 49;
        public static final int attrs12_50 = 50;
        public static final int attrs12_51 = 51;
        public static final int attrs12_52 = 52;
        public static final int attrs12_53 = 53;
        public static final int attrs12_54 = 54;
        public static final int attrs12_55 = 55;
        public static final int attrs12_56 = 56;
        public static final int attrs12_57 = 57;
        public static final int attrs12_58 = 58;
        public static final int attrs12_59 = 59;
        public static final int attrs12_60 = 60;
        public static final int attrs12_61 = 61;
        public static final int attrs12_62 = 62;
        public static final int attrs12_63 = 63;
        public static final int attrs12_64 = 64;
        public static final int attrs12_65 = 65;
        public static final int attrs12_66 = 66;
        public static final int attrs12_67 = 67;
        public static final int attrs12_68 = 68;
        public static final int attrs12_69 = 69;
        public static final int attrs12_70 = 70;
        public static final int attrs12_71 = 71;
        public static final int attrs12_72 = 72;
        public static final int attrs12_73 = 73;
        public static final int attrs12_74 = 74;
        public static final int attrs12_75 = 75;
        public static final int attrs12_76 = 76;
        public static final int attrs12_77 = 77;
        public static final int attrs12_78 = 78;
        public static final int attrs12_79 = 79;
        public static final int attrs12_80 = 80;
        public static final int attrs12_81 = 81;
        public static final int attrs12_82 = 82;
        public static final int attrs12_83 = 83;
        public static final int attrs12_84 = 84;
        public static final int attrs12_85 = 85;
        /**
         * Set to 86 in the static block; attrs12[86] is 2130969429, the value of
         * Layout.layout_853.
         */
        public static final int attrs12_86;
        public static final int attrs12_87 = 87;
        public static final int attrs12_88 = 88;
        public static final int attrs12_89 = 89;
        public static final int attrs12_90 = 90;
        public static final int attrs12_91 = 91;
        public static final int attrs12_92 = 92;
        public static final int attrs12_93 = 93;
        public static final int attrs12_94 = 94;
        public static final int attrs12_95 = 95;
        public static final int attrs12_96 = 96;
        public static final int attrs12_97 = 97;
        public static final int attrs12_98 = 98;
        public static final int attrs12_99 = 99;
        public static final int attrs12_100 = 100;
        public static final int attrs12_101 = 101;
        public static final int attrs12_102 = 102;
        public static final int attrs12_103 = 103;
        public static final int attrs12_104 = 104;
        public static final int attrs12_105 = 105;
        public static final int attrs12_106 = 106;
        public static final int attrs12_107 = 107;
        public static final int attrs12_108 = 108;
        public static final int attrs12_109 = 109;
        public static final int attrs12_110 = 110;
        public static final int attrs12_111 = 111;
        public static final int attrs12_112 = 112;
        public static final int attrs12_113 = 113;
        public static final int attrs12_114 = 114;
        public static final int attrs12_115 = 115;
        /**
         * From here to attrs12_126 the indexes are set in the static block; attrs12[116] is
         * 2130969787 (layout_1211) and attrs12[126] is 2130969817 (layout_1241).
         */
        public static final int attrs12_116;
        public static final int attrs12_117;
        public static final int attrs12_118;
        public static final int attrs12_119;
        public static final int attrs12_120;
        public static final int attrs12_121;
        public static final int attrs12_122;
        public static final int attrs12_123;
        public static final int attrs12_124;
        public static final int attrs12_125;
        public static final int attrs12_126;

        /**
         * One value, 2130968641 (Layout.layout_65), reached through attrs13_0.
         */
        public static final int[] attrs13;
        public static final int attrs13_0;

        /**
         * Four values: 16843016, then layout_191 to layout_193 (2130968767 to 2130968769).
         */
        public static final int[] attrs14;
        public static final int attrs14_0;
        public static final int attrs14_1;
        public static final int attrs14_2;
        public static final int attrs14_3;

        /**
         * Four values: 16843015, then 2130968728 (layout_152), 2130968735 (layout_159) and
         * 2130968736 (layout_160).
         */
        public static final int[] attrs15;
        public static final int attrs15_0;
        public static final int attrs15_1;
        public static final int attrs15_2;
        public static final int attrs15_3;

        /**
         * Eight values, every one a Layout value, for example attrs16[0] = 2130968654 (layout_78);
         * none of the smaller numbers used in other arrays appears here.
         */
        public static final int[] attrs16;
        public static final int attrs16_0;
        public static final int attrs16_1;
        public static final int attrs16_2;
        public static final int attrs16_3;
        public static final int attrs16_4;
        public static final int attrs16_5;
        public static final int attrs16_6;
        public static final int attrs16_7;

        /**
         * Nine values indexed 0 to 8; the first five are not declared in this file, and attrs17[5]
         * = 2130968961 (layout_385) is shared with attrs0. attrs17[0] = 16842927 also opens
         * attrs30.
         */
        public static final int[] attrs17;
        public static final int attrs17_0;
        public static final int attrs17_1;
        public static final int attrs17_2;
        public static final int attrs17_3;
        public static final int attrs17_4;
        public static final int attrs17_5;
        public static final int attrs17_6;
        public static final int attrs17_7;
        public static final int attrs17_8;

        /**
         * All four index fields are compile-time constants, 0 to 3, unlike most arrays here.
         * attrs18[0] is 16842931, the same number held by attrs1.
         */
        public static final int[] attrs18;
        public static final int attrs18_0 = 0;
        public static final int attrs18_1 = 1;
        public static final int attrs18_2 = 2;
        public static final int attrs18_3 = 3;

        /**
         * Two consecutive values, 16843436 and 16843437, through attrs19_0 and attrs19_1.
         */
        public static final int[] attrs19;
        public static final int attrs19_0;
        public static final int attrs19_1;

        /**
         * Six values; five of them (16842766, 16842960, 16843156, 16843230, 16843231) also appear
         * in attrs21, but 16843232 does not.
         */
        public static final int[] attrs20;
        public static final int attrs20_0;
        public static final int attrs20_1;
        public static final int attrs20_2;
        public static final int attrs20_3;
        public static final int attrs20_4;
        public static final int attrs20_5;

        /**
         * Twenty-three values indexed 0 to 22, all set in the static block. The first thirteen are
         * not declared here; from attrs21[13] = 2130968612 (layout_36) on they are Layout values.
         */
        public static final int[] attrs21;
        public static final int attrs21_0;
        public static final int attrs21_1;
        public static final int attrs21_2;
        public static final int attrs21_3;
        public static final int attrs21_4;
        public static final int attrs21_5;
        public static final int attrs21_6;
        public static final int attrs21_7;
        public static final int attrs21_8;
        public static final int attrs21_9;
        public static final int attrs21_10;
        public static final int attrs21_11;
        public static final int attrs21_12;
        public static final int attrs21_13;
        public static final int attrs21_14;
        public static final int attrs21_15;
        public static final int attrs21_16;
        public static final int attrs21_17;
        public static final int attrs21_18;
        public static final int attrs21_19;
        public static final int attrs21_20;
        public static final int attrs21_21;
        public static final int attrs21_22;

        /**
         * Nine values. attrs22_0, _2, _3, _4 and _6 are compile-time constants; _1, _5, _7 and _8
         * get their numbers in the static block. attrs22[7] is 2130969457 (layout_881) and
         * attrs22[8] is 2130969601 (layout_1025).
         */
        public static final int[] attrs22;
        public static final int attrs22_0 = 0;
        public static final int attrs22_1;
        public static final int attrs22_2 = 2;
        public static final int attrs22_3 = 3;
        public static final int attrs22_4 = 4;
        public static final int attrs22_5;
        public static final int attrs22_6 = 6;
        public static final int attrs22_7;
        public static final int attrs22_8;

        /**
         * Three values; attrs23_1 = 1 is a constant picking 16843465, and attrs23[2] is 2130969418
         * (layout_842). attrs23[0] = 16843126 is shared with attrs27[1].
         */
        public static final int[] attrs23;
        public static final int attrs23_0;
        public static final int attrs23_1 = 1;
        public static final int attrs23_2;

        /**
         * One value, 2130969589 (Layout.layout_1013); attrs24_0 is the compile-time constant 0.
         */
        public static final int[] attrs24;
        public static final int attrs24_0 = 0;

        /**
         * Two values, 2130969420 (layout_844) and 2130969426 (layout_850).
         */
        public static final int[] attrs25;
        public static final int attrs25_0;
        public static final int attrs25_1;

        /**
         * Seventeen values indexed 0 to 16; the first four are not declared here, and attrs26[4] =
         * 2130968819 is Layout.layout_243. attrs26[0] = 16842970 also appears as attrs31[1].
         */
        public static final int[] attrs26;
        public static final int attrs26_0;
        public static final int attrs26_1;
        public static final int attrs26_2;
        public static final int attrs26_3;
        public static final int attrs26_4;
        public static final int attrs26_5;
        public static final int attrs26_6;
        public static final int attrs26_7;
        public static final int attrs26_8;
        public static final int attrs26_9;
        public static final int attrs26_10;
        public static final int attrs26_11;
        public static final int attrs26_12;
        public static final int attrs26_13;
        public static final int attrs26_14;
        public static final int attrs26_15;
        public static final int attrs26_16;

        /**
         * Five values; attrs27[4] = 2130969452 (layout_876) is shared with attrs0 and attrs30.
         */
        public static final int[] attrs27;
        public static final int attrs27_0;
        public static final int attrs27_1;
        public static final int attrs27_2;
        public static final int attrs27_3;
        public static final int attrs27_4;

        /**
         * Fourteen values indexed 0 to 13; attrs28[3] = 2130969551 is Layout.layout_975, and
         * attrs28[2] = 16843074 matches attrs9[0].
         */
        public static final int[] attrs28;
        public static final int attrs28_0;
        public static final int attrs28_1;
        public static final int attrs28_2;
        public static final int attrs28_3;
        public static final int attrs28_4;
        public static final int attrs28_5;
        public static final int attrs28_6;
        public static final int attrs28_7;
        public static final int attrs28_8;
        public static final int attrs28_9;
        public static final int attrs28_10;
        public static final int attrs28_11;
        public static final int attrs28_12;
        public static final int attrs28_13;

        /**
         * Sixteen values. attrs29_6 to attrs29_9 are compile-time constants; the rest are set in
         * the static block. attrs29[12] to attrs29[15] repeat four values from attrs11:
         * layout_497, layout_506, layout_1076 and layout_1110.
         */
        public static final int[] attrs29;
        public static final int attrs29_0;
        public static final int attrs29_1;
        public static final int attrs29_2;
        public static final int attrs29_3;
        public static final int attrs29_4;
        public static final int attrs29_5;
        public static final int attrs29_6 = 6;
        public static final int attrs29_7 = 7;
        public static final int attrs29_8 = 8;
        public static final int attrs29_9 = 9;
        public static final int attrs29_10;
        public static final int attrs29_11;
        public static final int attrs29_12;
        public static final int attrs29_13;
        public static final int attrs29_14;
        public static final int attrs29_15;

        /**
         * Thirty values indexed 0 to 29; only attrs30_1 = 1 is a compile-time constant and it
         * picks 16843072. attrs30[5] to attrs30[10] hold the run layout_295 to layout_300, the
         * same run found at attrs0[3] to attrs0[8].
         */
        public static final int[] attrs30;
        public static final int attrs30_0;
        public static final int attrs30_1 = 1;
        public static final int attrs30_2;
        public static final int attrs30_3;
        public static final int attrs30_4;
        public static final int attrs30_5;
        public static final int attrs30_6;
        public static final int attrs30_7;
        public static final int attrs30_8;
        public static final int attrs30_9;
        public static final int attrs30_10;
        public static final int attrs30_11;
        public static final int attrs30_12;
        public static final int attrs30_13;
        public static final int attrs30_14;
        public static final int attrs30_15;
        public static final int attrs30_16;
        public static final int attrs30_17;
        public static final int attrs30_18;
        public static final int attrs30_19;
        public static final int attrs30_20;
        public static final int attrs30_21;
        public static final int attrs30_22;
        public static final int attrs30_23;
        public static final int attrs30_24;
        public static final int attrs30_25;
        public static final int attrs30_26;
        public static final int attrs30_27;
        public static final int attrs30_28;
        public static final int attrs30_29;

        /**
         * Five values; attrs31_1 to attrs31_3 are constants reaching 16842970, 2130969422
         * (layout_846) and 2130969425 (layout_849); attrs31_0 and attrs31_4 are set in the static
         * block.
         */
        public static final int[] attrs31;
        public static final int attrs31_0;
        public static final int attrs31_1 = 1;
        public static final int attrs31_2 = 2;
        public static final int attrs31_3 = 3;
        public static final int attrs31_4;

        /**
         * Three values: 16842964, then layout_101 and layout_102 (2130968677, 2130968678).
         */
        public static final int[] attrs32;
        public static final int attrs32_0;
        public static final int attrs32_1;
        public static final int attrs32_2;

        /**
         * Three values not declared in this file; attrs33[0] = 16842960 also appears in attrs20
         * and attrs21, and attrs33[1] = 16842994 matches attrs6[0].
         */
        public static final int[] attrs33;
        public static final int attrs33_0;
        public static final int attrs33_1;
        public static final int attrs33_2;

        static {
            // The index assignments come first and the array creations after them, but neither
            // group reads the other, so the order has no effect. Each assignment gives attrsN_i
            // the value i, and every blank index field is assigned exactly once, as Java requires
            // for a static final declared without a value.
            attrs0_0 = 0;
            attrs0_1 = 1;
            attrs0_2 = 2;
            attrs0_3 = 3;
            attrs0_7 = 7;
            attrs0_9 = 9;
            attrs0_10 = 10;
            attrs0_12 = 12;
            attrs0_13 = 13;
            attrs0_14 = 14;
            attrs0_15 = 15;
            attrs0_17 = 17;
            attrs0_20 = 20;
            attrs0_22 = 22;
            attrs0_25 = 25;
            attrs0_26 = 26;
            attrs0_27 = 27;
            attrs0_28 = 28;
            attrs1_0 = 0;
            attrs2_0 = 0;
            attrs4_0 = 0;
            attrs4_2 = 2;
            attrs4_3 = 3;
            attrs4_4 = 4;
            attrs4_5 = 5;
            attrs5_0 = 0;
            attrs5_1 = 1;
            attrs6_0 = 0;
            attrs6_1 = 1;
            attrs6_2 = 2;
            attrs6_3 = 3;
            attrs6_4 = 4;
            attrs6_5 = 5;
            attrs6_6 = 6;
            attrs6_7 = 7;
            attrs8_1 = 1;
            attrs8_2 = 2;
            attrs8_3 = 3;
            attrs9_0 = 0;
            attrs9_1 = 1;
            attrs9_2 = 2;
            attrs9_3 = 3;
            attrs10_0 = 0;
            attrs10_1 = 1;
            attrs10_2 = 2;
            attrs10_3 = 3;
            attrs10_4 = 4;
            attrs10_5 = 5;
            attrs10_6 = 6;
            attrs11_1 = 1;
            attrs11_2 = 2;
            attrs11_3 = 3;
            attrs11_4 = 4;
            attrs11_5 = 5;
            attrs11_6 = 6;
            attrs11_7 = 7;
            attrs11_8 = 8;
            attrs11_9 = 9;
            attrs11_10 = 10;
            attrs11_11 = 11;
            attrs11_12 = 12;
            attrs11_13 = 13;
            attrs11_14 = 14;
            attrs11_15 = 15;
            attrs11_18 = 18;
            attrs11_19 = 19;
            attrs12_0 = 0;
            attrs12_1 = 1;
            attrs12_86 = 86;
            attrs12_116 = 116;
            attrs12_117 = 117;
            attrs12_118 = 118;
            attrs12_119 = 119;
            attrs12_120 = 120;
            attrs12_121 = 121;
            attrs12_122 = 122;
            attrs12_123 = 123;
            attrs12_124 = 124;
            attrs12_125 = 125;
            attrs12_126 = 126;
            attrs13_0 = 0;
            attrs14_0 = 0;
            attrs14_1 = 1;
            attrs14_2 = 2;
            attrs14_3 = 3;
            attrs15_0 = 0;
            attrs15_1 = 1;
            attrs15_2 = 2;
            attrs15_3 = 3;
            attrs16_0 = 0;
            attrs16_1 = 1;
            attrs16_2 = 2;
            attrs16_3 = 3;
            attrs16_4 = 4;
            attrs16_5 = 5;
            attrs16_6 = 6;
            attrs16_7 = 7;
            attrs17_0 = 0;
            attrs17_1 = 1;
            attrs17_2 = 2;
            attrs17_3 = 3;
            attrs17_4 = 4;
            attrs17_5 = 5;
            attrs17_6 = 6;
            attrs17_7 = 7;
            attrs17_8 = 8;
            attrs19_0 = 0;
            attrs19_1 = 1;
            attrs20_0 = 0;
            attrs20_1 = 1;
            attrs20_2 = 2;
            attrs20_3 = 3;
            attrs20_4 = 4;
            attrs20_5 = 5;
            attrs21_0 = 0;
            attrs21_1 = 1;
            attrs21_2 = 2;
            attrs21_3 = 3;
            attrs21_4 = 4;
            attrs21_5 = 5;
            attrs21_6 = 6;
            attrs21_7 = 7;
            attrs21_8 = 8;
            attrs21_9 = 9;
            attrs21_10 = 10;
            attrs21_11 = 11;
            attrs21_12 = 12;
            attrs21_13 = 13;
            attrs21_14 = 14;
            attrs21_15 = 15;
            attrs21_16 = 16;
            attrs21_17 = 17;
            attrs21_18 = 18;
            attrs21_19 = 19;
            attrs21_20 = 20;
            attrs21_21 = 21;
            attrs21_22 = 22;
            attrs22_1 = 1;
            attrs22_5 = 5;
            attrs22_7 = 7;
            attrs22_8 = 8;
            attrs23_0 = 0;
            attrs23_2 = 2;
            attrs25_0 = 0;
            attrs25_1 = 1;
            attrs26_0 = 0;
            attrs26_1 = 1;
            attrs26_2 = 2;
            attrs26_3 = 3;
            attrs26_4 = 4;
            attrs26_5 = 5;
            attrs26_6 = 6;
            attrs26_7 = 7;
            attrs26_8 = 8;
            attrs26_9 = 9;
            attrs26_10 = 10;
            attrs26_11 = 11;
            attrs26_12 = 12;
            attrs26_13 = 13;
            attrs26_14 = 14;
            attrs26_15 = 15;
            attrs26_16 = 16;
            attrs27_0 = 0;
            attrs27_1 = 1;
            attrs27_2 = 2;
            attrs27_3 = 3;
            attrs27_4 = 4;
            attrs28_0 = 0;
            attrs28_1 = 1;
            attrs28_2 = 2;
            attrs28_3 = 3;
            attrs28_4 = 4;
            attrs28_5 = 5;
            attrs28_6 = 6;
            attrs28_7 = 7;
            attrs28_8 = 8;
            attrs28_9 = 9;
            attrs28_10 = 10;
            attrs28_11 = 11;
            attrs28_12 = 12;
            attrs28_13 = 13;
            attrs29_0 = 0;
            attrs29_1 = 1;
            attrs29_2 = 2;
            attrs29_3 = 3;
            attrs29_4 = 4;
            attrs29_5 = 5;
            attrs29_10 = 10;
            attrs29_11 = 11;
            attrs29_12 = 12;
            attrs29_13 = 13;
            attrs29_14 = 14;
            attrs29_15 = 15;
            attrs30_0 = 0;
            attrs30_2 = 2;
            attrs30_3 = 3;
            attrs30_4 = 4;
            attrs30_5 = 5;
            attrs30_6 = 6;
            attrs30_7 = 7;
            attrs30_8 = 8;
            attrs30_9 = 9;
            attrs30_10 = 10;
            attrs30_11 = 11;
            attrs30_12 = 12;
            attrs30_13 = 13;
            attrs30_14 = 14;
            attrs30_15 = 15;
            attrs30_16 = 16;
            attrs30_17 = 17;
            attrs30_18 = 18;
            attrs30_19 = 19;
            attrs30_20 = 20;
            attrs30_21 = 21;
            attrs30_22 = 22;
            attrs30_23 = 23;
            attrs30_24 = 24;
            attrs30_25 = 25;
            attrs30_26 = 26;
            attrs30_27 = 27;
            attrs30_28 = 28;
            attrs30_29 = 29;
            attrs31_0 = 0;
            attrs31_4 = 4;
            attrs32_0 = 0;
            attrs32_1 = 1;
            attrs32_2 = 2;
            attrs33_0 = 0;
            attrs33_1 = 1;
            attrs33_2 = 2;
            // Each array below is written in ascending order, with the numbers that match no field
            // in this file first and the Layout values after them. Here attrs0[0] = 2130968668 is
            // Layout.layout_92 and attrs0[28] = 2130969730 is Layout.layout_1154.
            attrs0 = new int[]{2130968668, 2130968675, 2130968676, 2130968871, 2130968872, 2130968873, 2130968874,
                    2130968875, 2130968876, 2130968936, 2130968960, 2130968961, 2130968994, 2130969102, 2130969109,
                    2130969115, 2130969116, 2130969119, 2130969143, 2130969178, 2130969306, 2130969399, 2130969452,
                    2130969460, 2130969461, 2130969604, 2130969607, 2130969720, 2130969730};
            // attrs1 and attrs2 each get a single element; index 0 is the only valid index.
            attrs1 = new int[]{16842931};
            attrs2 = new int[]{16843071};
            // attrs3 is given length zero, matching the absence of any attrs3 index field.
            attrs3 = new int[0];
            // attrs4 repeats attrs0[0], attrs0[1], attrs0[13], attrs0[26] and attrs0[28], and adds
            // 2130968826 (layout_250) at attrs4[2].
            attrs4 = new int[]{2130968668, 2130968675, 2130968826, 2130969102, 2130969607, 2130969730};
            attrs5 = new int[]{2130969019, 2130969151};
            attrs6 = new int[]{16842994, 2130968730, 2130968731, 2130969289, 2130969290, 2130969394, 2130969552,
                    2130969555};
            // attrs7 is also created empty, so it has no index fields.
            attrs7 = new int[0];
            attrs8 = new int[]{16843033, 2130969580, 2130969717, 2130969718};
            attrs9 = new int[]{16843074, 2130969711, 2130969712, 2130969713};
            // attrs10 contains only numbers below the Layout range; they start at 16842804 and
            // rise to 16843667.
            attrs10 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // The 22 elements of attrs11 line up with attrs11_0 to attrs11_21; for example
            // attrs11[10] = 2130968980 (layout_404), which follows 2130968978 at attrs11[9].
            attrs11 = new int[]{16842804, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968975,
                    2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983, 2130968997,
                    2130969047, 2130969073, 2130969082, 2130969202, 2130969282, 2130969652, 2130969686};
            // The 127 literals here must stay in step with Layout by hand, since they are plain
            // numbers: attrs12[4] = 2130968601 equals layout_25, which Layout sets in its static
            // block, and the array would not follow a change there.
            attrs12 = new int[]{16842839, 16842926, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                    2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968613,
                    2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621,
                    2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629,
                    2130968630, 2130968631, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968660,
                    2130968701, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968733, 2130968734,
                    2130968770, 2130968782, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840,
                    2130968841, 2130968848, 2130968849, 2130968856, 2130968886, 2130968957, 2130968958, 2130968959,
                    2130968962, 2130968964, 2130968985, 2130968987, 2130968991, 2130968992, 2130968993, 2130969115,
                    2130969136, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969293,
                    2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969429, 2130969430,
                    2130969431, 2130969451, 2130969453, 2130969477, 2130969480, 2130969481, 2130969482, 2130969529,
                    2130969530, 2130969531, 2130969532, 2130969570, 2130969571, 2130969615, 2130969663, 2130969665,
                    2130969666, 2130969667, 2130969669, 2130969670, 2130969671, 2130969672, 2130969680, 2130969681,
                    2130969735, 2130969736, 2130969737, 2130969738, 2130969787, 2130969808, 2130969809, 2130969810,
                    2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817};
            // attrs13 and attrs24 are single-element arrays holding Layout values (layout_65 here,
            // layout_1013 for attrs24).
            attrs13 = new int[]{2130968641};
            attrs14 = new int[]{16843016, 2130968767, 2130968768, 2130968769};
            attrs15 = new int[]{16843015, 2130968728, 2130968735, 2130968736};
            attrs16 = new int[]{2130968654, 2130968655, 2130968682, 2130968834, 2130968979, 2130969090, 2130969569,
                    2130969699};
            attrs17 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968961, 2130968963, 2130969360,
                    2130969548};
            attrs18 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrs19 = new int[]{16843436, 16843437};
            attrs20 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // attrs21 spans three source lines; its 23 elements match the 23 index fields
            // attrs21_0 to attrs21_22.
            attrs21 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968612, 2130968632, 2130968634, 2130968643, 2130968870,
                    2130969127, 2130969128, 2130969405, 2130969546, 2130969740};
            attrs22 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969457, 2130969601};
            attrs23 = new int[]{16843126, 16843465, 2130969418};
            attrs24 = new int[]{2130969589};
            attrs25 = new int[]{2130969420, 2130969426};
            attrs26 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968819, 2130968861, 2130968950, 2130969092,
                    2130969130, 2130969203, 2130969473, 2130969474, 2130969527, 2130969528, 2130969603, 2130969611,
                    2130969795};
            attrs27 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969452};
            attrs28 = new int[]{16843044, 16843045, 16843074, 2130969551, 2130969573, 2130969613, 2130969614, 2130969616,
                    2130969705, 2130969706, 2130969707, 2130969745, 2130969752, 2130969753};
            // attrs29 holds twelve small numbers first, then the four Layout values it shares with
            // attrs11.
            attrs29 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130969073, 2130969082, 2130969652, 2130969686};
            // attrs30's 30 elements match attrs30_0 to attrs30_29; attrs30[17] = 2130969452 is the
            // layout_876 value also found in attrs0 and attrs27.
            attrs30 = new int[]{16842927, 16843072, 2130968729, 2130968827, 2130968828, 2130968871, 2130968872, 2130968873,
                    2130968874, 2130968875, 2130968876, 2130969306, 2130969307, 2130969349, 2130969361, 2130969396,
                    2130969397, 2130969452, 2130969604, 2130969605, 2130969606, 2130969720, 2130969722, 2130969723,
                    2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729};
            attrs31 = new int[]{16842752, 16842970, 2130969422, 2130969425, 2130969696};
            attrs32 = new int[]{16842964, 2130968677, 2130968678};
            // attrs33 is the last array built; once this block finishes, every array and index
            // field of Styleable has its final value.
            attrs33 = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * Blocks instantiation; Styleable is only used through its static arrays and index fields.
         */
        private Styleable() {
        }
    }
}
