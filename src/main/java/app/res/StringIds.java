/*
 * Holds a table of int identifiers as public static fields of one abstract class, with no methods
 * and no instance state. The fields are public, so any code can read them by name; nothing here
 * turns an identifier into anything else. Every value is distinct, and the values rise strictly in
 * declaration order. The numbered block runs without a break from 2131820572 to 2131820871, the
 * next named field continues at 2131820872, and the remaining named fields follow with wider
 * steps. Because every field is static, all readers share one copy of each value.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated with new. The fields are static but not final,
 * so they are not compile-time constants. Code elsewhere reads them at run time instead of having
 * the numbers copied into its own class file, and an assignment to one changes what every later
 * reader sees. They also cannot serve as case labels in a switch statement, so a match on them
 * must use if and else comparisons.
 */
public abstract class StringIds {
    /**
     * The numbered block follows one rule: stringResN holds 2131820571 plus N. For stringRes1 that
     * is 2131820571 + 1 = 2131820572, and for stringRes300 it is 2131820571 + 300 = 2131820871.
     * The 300 fields therefore cover 300 consecutive values with no gap and no repeat. A field
     * added inside this block keeps that rule only if it takes the next value and every later
     * number shifts up with it.
     */
    public static int stringRes1 = 2131820572;
    public static int stringRes2 = 2131820573;
    public static int stringRes3 = 2131820574;
    public static int stringRes4 = 2131820575;
    public static int stringRes5 = 2131820576;
    public static int stringRes6 = 2131820577;
    public static int stringRes7 = 2131820578;
    public static int stringRes8 = 2131820579;
    public static int stringRes9 = 2131820580;
    public static int stringRes10 = 2131820581;
    public static int stringRes11 = 2131820582;
    public static int stringRes12 = 2131820583;
    public static int stringRes13 = 2131820584;
    public static int stringRes14 = 2131820585;
    public static int stringRes15 = 2131820586;
    public static int stringRes16 = 2131820587;
    public static int stringRes17 = 2131820588;
    public static int stringRes18 = 2131820589;
    public static int stringRes19 = 2131820590;
    public static int stringRes20 = 2131820591;
    public static int stringRes21 = 2131820592;
    public static int stringRes22 = 2131820593;
    public static int stringRes23 = 2131820594;
    public static int stringRes24 = 2131820595;
    public static int stringRes25 = 2131820596;
    public static int stringRes26 = 2131820597;
    public static int stringRes27 = 2131820598;
    public static int stringRes28 = 2131820599;
    public static int stringRes29 = 2131820600;
    public static int stringRes30 = 2131820601;
    public static int stringRes31 = 2131820602;
    public static int stringRes32 = 2131820603;
    public static int stringRes33 = 2131820604;
    public static int stringRes34 = 2131820605;
    public static int stringRes35 = 2131820606;
    public static int stringRes36 = 2131820607;
    public static int stringRes37 = 2131820608;
    public static int stringRes38 = 2131820609;
    public static int stringRes39 = 2131820610;
    public static int stringRes40 = 2131820611;
    public static int stringRes41 = 2131820612;
    public static int stringRes42 = 2131820613;
    public static int stringRes43 = 2131820614;
    public static int stringRes44 = 2131820615;
    public static int stringRes45 = 2131820616;
    public static int stringRes46 = 2131820617;
    public static int stringRes47 = 2131820618;
    public static int stringRes48 = 2131820619;
    public static int stringRes49 = 2131820620;
    /**
     * Midpoint check of the rule: stringRes50 is 2131820571 + 50 = 2131820621, one more than
     * stringRes49 at 2131820620. Finding which numbered field a value belongs to is a subtraction
     * of 2131820571. That gives a result from 1 to 300 for any value in this block, and a result
     * above 300 for every named field below, starting with 301 for app_name.
     */
    public static int stringRes50 = 2131820621;
    public static int stringRes51 = 2131820622;
    public static int stringRes52 = 2131820623;
    public static int stringRes53 = 2131820624;
    public static int stringRes54 = 2131820625;
    public static int stringRes55 = 2131820626;
    public static int stringRes56 = 2131820627;
    public static int stringRes57 = 2131820628;
    public static int stringRes58 = 2131820629;
    public static int stringRes59 = 2131820630;
    public static int stringRes60 = 2131820631;
    public static int stringRes61 = 2131820632;
    public static int stringRes62 = 2131820633;
    public static int stringRes63 = 2131820634;
    public static int stringRes64 = 2131820635;
    public static int stringRes65 = 2131820636;
    public static int stringRes66 = 2131820637;
    public static int stringRes67 = 2131820638;
    public static int stringRes68 = 2131820639;
    public static int stringRes69 = 2131820640;
    public static int stringRes70 = 2131820641;
    public static int stringRes71 = 2131820642;
    public static int stringRes72 = 2131820643;
    public static int stringRes73 = 2131820644;
    public static int stringRes74 = 2131820645;
    public static int stringRes75 = 2131820646;
    public static int stringRes76 = 2131820647;
    public static int stringRes77 = 2131820648;
    public static int stringRes78 = 2131820649;
    public static int stringRes79 = 2131820650;
    public static int stringRes80 = 2131820651;
    public static int stringRes81 = 2131820652;
    public static int stringRes82 = 2131820653;
    public static int stringRes83 = 2131820654;
    public static int stringRes84 = 2131820655;
    public static int stringRes85 = 2131820656;
    public static int stringRes86 = 2131820657;
    public static int stringRes87 = 2131820658;
    public static int stringRes88 = 2131820659;
    public static int stringRes89 = 2131820660;
    public static int stringRes90 = 2131820661;
    public static int stringRes91 = 2131820662;
    public static int stringRes92 = 2131820663;
    public static int stringRes93 = 2131820664;
    public static int stringRes94 = 2131820665;
    public static int stringRes95 = 2131820666;
    public static int stringRes96 = 2131820667;
    public static int stringRes97 = 2131820668;
    public static int stringRes98 = 2131820669;
    public static int stringRes99 = 2131820670;
    /**
     * stringRes100 = 2131820571 + 100 = 2131820671. Every value in the class lies between
     * 2131820572 and 2131821098, below the int maximum of 2147483647. So they are all positive,
     * and the difference of any two is at most 526 and cannot overflow. Adding two of them, in
     * contrast, exceeds the int range.
     */
    public static int stringRes100 = 2131820671;
    public static int stringRes101 = 2131820672;
    public static int stringRes102 = 2131820673;
    public static int stringRes103 = 2131820674;
    public static int stringRes104 = 2131820675;
    public static int stringRes105 = 2131820676;
    public static int stringRes106 = 2131820677;
    public static int stringRes107 = 2131820678;
    public static int stringRes108 = 2131820679;
    public static int stringRes109 = 2131820680;
    public static int stringRes110 = 2131820681;
    public static int stringRes111 = 2131820682;
    public static int stringRes112 = 2131820683;
    public static int stringRes113 = 2131820684;
    public static int stringRes114 = 2131820685;
    public static int stringRes115 = 2131820686;
    public static int stringRes116 = 2131820687;
    public static int stringRes117 = 2131820688;
    public static int stringRes118 = 2131820689;
    public static int stringRes119 = 2131820690;
    public static int stringRes120 = 2131820691;
    public static int stringRes121 = 2131820692;
    public static int stringRes122 = 2131820693;
    public static int stringRes123 = 2131820694;
    public static int stringRes124 = 2131820695;
    public static int stringRes125 = 2131820696;
    public static int stringRes126 = 2131820697;
    public static int stringRes127 = 2131820698;
    public static int stringRes128 = 2131820699;
    public static int stringRes129 = 2131820700;
    public static int stringRes130 = 2131820701;
    public static int stringRes131 = 2131820702;
    public static int stringRes132 = 2131820703;
    public static int stringRes133 = 2131820704;
    public static int stringRes134 = 2131820705;
    public static int stringRes135 = 2131820706;
    public static int stringRes136 = 2131820707;
    public static int stringRes137 = 2131820708;
    public static int stringRes138 = 2131820709;
    public static int stringRes139 = 2131820710;
    public static int stringRes140 = 2131820711;
    public static int stringRes141 = 2131820712;
    public static int stringRes142 = 2131820713;
    public static int stringRes143 = 2131820714;
    public static int stringRes144 = 2131820715;
    public static int stringRes145 = 2131820716;
    public static int stringRes146 = 2131820717;
    public static int stringRes147 = 2131820718;
    public static int stringRes148 = 2131820719;
    public static int stringRes149 = 2131820720;
    /**
     * stringRes150 = 2131820721, which is 149 steps past stringRes1, matching 2131820721 -
     * 2131820572 = 149.
     */
    public static int stringRes150 = 2131820721;
    public static int stringRes151 = 2131820722;
    public static int stringRes152 = 2131820723;
    public static int stringRes153 = 2131820724;
    public static int stringRes154 = 2131820725;
    public static int stringRes155 = 2131820726;
    public static int stringRes156 = 2131820727;
    public static int stringRes157 = 2131820728;
    public static int stringRes158 = 2131820729;
    public static int stringRes159 = 2131820730;
    public static int stringRes160 = 2131820731;
    public static int stringRes161 = 2131820732;
    public static int stringRes162 = 2131820733;
    public static int stringRes163 = 2131820734;
    public static int stringRes164 = 2131820735;
    public static int stringRes165 = 2131820736;
    public static int stringRes166 = 2131820737;
    public static int stringRes167 = 2131820738;
    public static int stringRes168 = 2131820739;
    public static int stringRes169 = 2131820740;
    public static int stringRes170 = 2131820741;
    public static int stringRes171 = 2131820742;
    public static int stringRes172 = 2131820743;
    public static int stringRes173 = 2131820744;
    public static int stringRes174 = 2131820745;
    public static int stringRes175 = 2131820746;
    public static int stringRes176 = 2131820747;
    public static int stringRes177 = 2131820748;
    public static int stringRes178 = 2131820749;
    public static int stringRes179 = 2131820750;
    public static int stringRes180 = 2131820751;
    public static int stringRes181 = 2131820752;
    public static int stringRes182 = 2131820753;
    public static int stringRes183 = 2131820754;
    public static int stringRes184 = 2131820755;
    public static int stringRes185 = 2131820756;
    public static int stringRes186 = 2131820757;
    public static int stringRes187 = 2131820758;
    public static int stringRes188 = 2131820759;
    public static int stringRes189 = 2131820760;
    public static int stringRes190 = 2131820761;
    public static int stringRes191 = 2131820762;
    public static int stringRes192 = 2131820763;
    public static int stringRes193 = 2131820764;
    public static int stringRes194 = 2131820765;
    public static int stringRes195 = 2131820766;
    public static int stringRes196 = 2131820767;
    public static int stringRes197 = 2131820768;
    public static int stringRes198 = 2131820769;
    public static int stringRes199 = 2131820770;
    /**
     * Because each value here is unique, a search over these fields for a given number finds at
     * most one name. Two fields sharing a value would make such a search ambiguous.
     */
    public static int stringRes200 = 2131820771;
    public static int stringRes201 = 2131820772;
    public static int stringRes202 = 2131820773;
    public static int stringRes203 = 2131820774;
    public static int stringRes204 = 2131820775;
    public static int stringRes205 = 2131820776;
    public static int stringRes206 = 2131820777;
    public static int stringRes207 = 2131820778;
    public static int stringRes208 = 2131820779;
    public static int stringRes209 = 2131820780;
    public static int stringRes210 = 2131820781;
    public static int stringRes211 = 2131820782;
    public static int stringRes212 = 2131820783;
    public static int stringRes213 = 2131820784;
    public static int stringRes214 = 2131820785;
    public static int stringRes215 = 2131820786;
    public static int stringRes216 = 2131820787;
    public static int stringRes217 = 2131820788;
    public static int stringRes218 = 2131820789;
    public static int stringRes219 = 2131820790;
    public static int stringRes220 = 2131820791;
    public static int stringRes221 = 2131820792;
    public static int stringRes222 = 2131820793;
    public static int stringRes223 = 2131820794;
    public static int stringRes224 = 2131820795;
    public static int stringRes225 = 2131820796;
    public static int stringRes226 = 2131820797;
    public static int stringRes227 = 2131820798;
    public static int stringRes228 = 2131820799;
    public static int stringRes229 = 2131820800;
    public static int stringRes230 = 2131820801;
    public static int stringRes231 = 2131820802;
    public static int stringRes232 = 2131820803;
    public static int stringRes233 = 2131820804;
    public static int stringRes234 = 2131820805;
    public static int stringRes235 = 2131820806;
    public static int stringRes236 = 2131820807;
    public static int stringRes237 = 2131820808;
    public static int stringRes238 = 2131820809;
    public static int stringRes239 = 2131820810;
    public static int stringRes240 = 2131820811;
    public static int stringRes241 = 2131820812;
    public static int stringRes242 = 2131820813;
    public static int stringRes243 = 2131820814;
    public static int stringRes244 = 2131820815;
    public static int stringRes245 = 2131820816;
    public static int stringRes246 = 2131820817;
    public static int stringRes247 = 2131820818;
    public static int stringRes248 = 2131820819;
    public static int stringRes249 = 2131820820;
    /**
     * stringRes250 = 2131820821, and the 50 fields from here to stringRes300 end exactly 50 values
     * later at 2131820871.
     */
    public static int stringRes250 = 2131820821;
    public static int stringRes251 = 2131820822;
    public static int stringRes252 = 2131820823;
    public static int stringRes253 = 2131820824;
    public static int stringRes254 = 2131820825;
    public static int stringRes255 = 2131820826;
    public static int stringRes256 = 2131820827;
    public static int stringRes257 = 2131820828;
    public static int stringRes258 = 2131820829;
    public static int stringRes259 = 2131820830;
    public static int stringRes260 = 2131820831;
    public static int stringRes261 = 2131820832;
    public static int stringRes262 = 2131820833;
    public static int stringRes263 = 2131820834;
    public static int stringRes264 = 2131820835;
    public static int stringRes265 = 2131820836;
    public static int stringRes266 = 2131820837;
    public static int stringRes267 = 2131820838;
    public static int stringRes268 = 2131820839;
    public static int stringRes269 = 2131820840;
    public static int stringRes270 = 2131820841;
    public static int stringRes271 = 2131820842;
    public static int stringRes272 = 2131820843;
    public static int stringRes273 = 2131820844;
    public static int stringRes274 = 2131820845;
    public static int stringRes275 = 2131820846;
    public static int stringRes276 = 2131820847;
    public static int stringRes277 = 2131820848;
    public static int stringRes278 = 2131820849;
    public static int stringRes279 = 2131820850;
    public static int stringRes280 = 2131820851;
    public static int stringRes281 = 2131820852;
    public static int stringRes282 = 2131820853;
    public static int stringRes283 = 2131820854;
    public static int stringRes284 = 2131820855;
    public static int stringRes285 = 2131820856;
    public static int stringRes286 = 2131820857;
    public static int stringRes287 = 2131820858;
    public static int stringRes288 = 2131820859;
    public static int stringRes289 = 2131820860;
    public static int stringRes290 = 2131820861;
    public static int stringRes291 = 2131820862;
    public static int stringRes292 = 2131820863;
    public static int stringRes293 = 2131820864;
    public static int stringRes294 = 2131820865;
    public static int stringRes295 = 2131820866;
    public static int stringRes296 = 2131820867;
    public static int stringRes297 = 2131820868;
    public static int stringRes298 = 2131820869;
    public static int stringRes299 = 2131820870;
    /**
     * stringRes300 closes the numbered block at 2131820871; the next field continues with the
     * following value.
     */
    public static int stringRes300 = 2131820871;
    /**
     * app_name takes 2131820872, exactly stringRes300 + 1, so the run of consecutive values
     * extends one step past the numbered block and ends here.
     */
    public static int app_name = 2131820872;
    /**
     * From here the steps between values are no longer one. protect_pwd_desc is 2131821006, which
     * is 134 above app_name, so arithmetic that assumes consecutive values stops holding at this
     * field.
     */
    public static int protect_pwd_desc = 2131821006;
    /**
     * reset_pwd is 2131821085, 79 above protect_pwd_desc, and set_lock_pwd on the next line is
     * 2131821090, another 5 higher.
     */
    public static int reset_pwd = 2131821085;
    public static int set_lock_pwd = 2131821090;
    /**
     * tv_cancel at 2131821095 sits 5 above set_lock_pwd and starts a second consecutive run of
     * four values: tv_confirm 2131821096, tv_no 2131821097 and tv_yes 2131821098.
     */
    public static int tv_cancel = 2131821095;
    public static int tv_confirm = 2131821096;
    /**
     * tv_no and tv_yes are neighbours at 2131821097 and 2131821098, so their order by value
     * matches their order here. tv_yes is the largest value in the class, 526 above stringRes1.
     */
    public static int tv_no = 2131821097;
    public static int tv_yes = 2131821098;
}
