/*
 * Maps each dimension name to a fixed int id through public static final constants. There are no
 * methods and no state beyond these values. Callers read a field such as DimenIds._16sdp and pass
 * the int to whatever resolves ids, since nothing here resolves or checks them. Every initializer
 * is a literal, so each field is a compile-time constant: the value is copied into referencing
 * classes when they compile, and a change here takes effect there only after those classes are
 * recompiled. The fields may also serve as switch case labels. No constructor is declared, so Java
 * supplies a public no-argument one, though an instance holds nothing.
 */
package app.dimen;

/** Resource ids of the scalable (sdp) dimension values. */
public final class DimenIds {
  /**
   * Lowest id in the class is 2131165184, and the highest is _minus9sdp at 2131165943. That span
   * covers 760 integers: the 660 fields here take 660 of them and 100 are left unassigned. Fields
   * are declared in the order of their names sorted as text. Their values rise strictly in that
   * order, so no two names share an id, which also keeps them usable together as distinct switch
   * labels.
   */
  public static final int _100sdp = 2131165184;

  /**
   * The value 2131165186 is two above _100sdp, so 2131165185 is held by no field here. After that,
   * _101sdp through _109sdp run without gaps up to 2131165194.
   */
  public static final int _101sdp = 2131165186;

  public static final int _102sdp = 2131165187;

  public static final int _103sdp = 2131165188;

  public static final int _104sdp = 2131165189;

  public static final int _105sdp = 2131165190;

  public static final int _106sdp = 2131165191;

  public static final int _107sdp = 2131165192;

  public static final int _108sdp = 2131165193;

  /**
   * _109sdp (2131165194) is followed by _10sdp rather than _110sdp because names are compared
   * character by character. The digit 9 in "_109" sorts before the letter s in "_10s".
   */
  public static final int _109sdp = 2131165194;

  /**
   * _10sdp takes 2131165195, one above _109sdp, so its id sits inside the hundreds run. An id can
   * therefore not be computed as a base plus the number in the name, because _10sdp would then
   * have to lie far below _100sdp.
   */
  public static final int _10sdp = 2131165195;

  /**
   * 2131165197 is two above _10sdp, so 2131165196 is unassigned here. The same one-value skip
   * follows each of _10sdp to _19sdp before the next run of ten three-digit names begins.
   */
  public static final int _110sdp = 2131165197;

  public static final int _111sdp = 2131165198;

  public static final int _112sdp = 2131165199;

  public static final int _113sdp = 2131165200;

  public static final int _114sdp = 2131165201;

  public static final int _115sdp = 2131165202;

  public static final int _116sdp = 2131165203;

  public static final int _117sdp = 2131165204;

  public static final int _118sdp = 2131165205;

  public static final int _119sdp = 2131165206;

  /**
   * _11sdp (2131165207) closes the _110sdp to _119sdp run the same way _10sdp closes the _100sdp
   * run. The next field skips 2131165208.
   */
  public static final int _11sdp = 2131165207;

  /**
   * Starts the 120s at 2131165209. The ten fields _120sdp to _129sdp take consecutive ids up to
   * 2131165218, and _12sdp follows at 2131165219.
   */
  public static final int _120sdp = 2131165209;

  public static final int _121sdp = 2131165210;

  public static final int _122sdp = 2131165211;

  public static final int _123sdp = 2131165212;

  public static final int _124sdp = 2131165213;

  public static final int _125sdp = 2131165214;

  public static final int _126sdp = 2131165215;

  public static final int _127sdp = 2131165216;

  public static final int _128sdp = 2131165217;

  public static final int _129sdp = 2131165218;

  public static final int _12sdp = 2131165219;

  public static final int _130sdp = 2131165221;

  public static final int _131sdp = 2131165222;

  public static final int _132sdp = 2131165223;

  public static final int _133sdp = 2131165224;

  public static final int _134sdp = 2131165225;

  public static final int _135sdp = 2131165226;

  public static final int _136sdp = 2131165227;

  public static final int _137sdp = 2131165228;

  public static final int _138sdp = 2131165229;

  public static final int _139sdp = 2131165230;

  public static final int _13sdp = 2131165231;

  public static final int _140sdp = 2131165233;

  public static final int _141sdp = 2131165234;

  public static final int _142sdp = 2131165235;

  public static final int _143sdp = 2131165236;

  public static final int _144sdp = 2131165237;

  public static final int _145sdp = 2131165238;

  public static final int _146sdp = 2131165239;

  public static final int _147sdp = 2131165240;

  public static final int _148sdp = 2131165241;

  public static final int _149sdp = 2131165242;

  public static final int _14sdp = 2131165243;

  public static final int _150sdp = 2131165245;

  public static final int _151sdp = 2131165246;

  public static final int _152sdp = 2131165247;

  public static final int _153sdp = 2131165248;

  public static final int _154sdp = 2131165249;

  public static final int _155sdp = 2131165250;

  public static final int _156sdp = 2131165251;

  public static final int _157sdp = 2131165252;

  public static final int _158sdp = 2131165253;

  public static final int _159sdp = 2131165254;

  public static final int _15sdp = 2131165255;

  public static final int _160sdp = 2131165257;

  public static final int _161sdp = 2131165258;

  public static final int _162sdp = 2131165259;

  public static final int _163sdp = 2131165260;

  public static final int _164sdp = 2131165261;

  public static final int _165sdp = 2131165262;

  public static final int _166sdp = 2131165263;

  public static final int _167sdp = 2131165264;

  public static final int _168sdp = 2131165265;

  public static final int _169sdp = 2131165266;

  public static final int _16sdp = 2131165267;

  public static final int _170sdp = 2131165269;

  public static final int _171sdp = 2131165270;

  public static final int _172sdp = 2131165271;

  public static final int _173sdp = 2131165272;

  public static final int _174sdp = 2131165273;

  public static final int _175sdp = 2131165274;

  public static final int _176sdp = 2131165275;

  public static final int _177sdp = 2131165276;

  public static final int _178sdp = 2131165277;

  public static final int _179sdp = 2131165278;

  public static final int _17sdp = 2131165279;

  public static final int _180sdp = 2131165281;

  public static final int _181sdp = 2131165282;

  public static final int _182sdp = 2131165283;

  public static final int _183sdp = 2131165284;

  public static final int _184sdp = 2131165285;

  public static final int _185sdp = 2131165286;

  public static final int _186sdp = 2131165287;

  public static final int _187sdp = 2131165288;

  public static final int _188sdp = 2131165289;

  public static final int _189sdp = 2131165290;

  public static final int _18sdp = 2131165291;

  public static final int _190sdp = 2131165293;

  public static final int _191sdp = 2131165294;

  public static final int _192sdp = 2131165295;

  public static final int _193sdp = 2131165296;

  public static final int _194sdp = 2131165297;

  public static final int _195sdp = 2131165298;

  public static final int _196sdp = 2131165299;

  public static final int _197sdp = 2131165300;

  public static final int _198sdp = 2131165301;

  public static final int _199sdp = 2131165302;

  public static final int _19sdp = 2131165303;

  /**
   * _1sdp is 2131165305, two above _19sdp (2131165303). It appears only after every name from
   * _100sdp to _19sdp because "_1s" sorts after all names with a digit in that position. No field
   * has the number zero in its name, and the smallest positive name must be referenced directly,
   * not found as the first field.
   */
  public static final int _1sdp = 2131165305;

  /**
   * The 200 block starts at 2131165307, two above _1sdp. Because _100sdp is followed by an extra
   * skipped value, the 100 block spans 123 ids, while the 200 block spans 122 (2131165429 −
   * 2131165307).
   */
  public static final int _200sdp = 2131165307;

  public static final int _201sdp = 2131165308;

  public static final int _202sdp = 2131165309;

  public static final int _203sdp = 2131165310;

  public static final int _204sdp = 2131165311;

  public static final int _205sdp = 2131165312;

  public static final int _206sdp = 2131165313;

  public static final int _207sdp = 2131165314;

  public static final int _208sdp = 2131165315;

  public static final int _209sdp = 2131165316;

  /**
   * The text ordering places _20sdp (2131165317) between _209sdp and _210sdp. Ids taken in numeric
   * order of the names therefore jump: _19sdp is 2131165303, _20sdp is 2131165317 and _21sdp is
   * 2131165329.
   */
  public static final int _20sdp = 2131165317;

  public static final int _210sdp = 2131165319;

  public static final int _211sdp = 2131165320;

  public static final int _212sdp = 2131165321;

  public static final int _213sdp = 2131165322;

  public static final int _214sdp = 2131165323;

  public static final int _215sdp = 2131165324;

  public static final int _216sdp = 2131165325;

  public static final int _217sdp = 2131165326;

  public static final int _218sdp = 2131165327;

  public static final int _219sdp = 2131165328;

  public static final int _21sdp = 2131165329;

  public static final int _220sdp = 2131165331;

  public static final int _221sdp = 2131165332;

  public static final int _222sdp = 2131165333;

  public static final int _223sdp = 2131165334;

  public static final int _224sdp = 2131165335;

  public static final int _225sdp = 2131165336;

  public static final int _226sdp = 2131165337;

  public static final int _227sdp = 2131165338;

  public static final int _228sdp = 2131165339;

  public static final int _229sdp = 2131165340;

  public static final int _22sdp = 2131165341;

  public static final int _230sdp = 2131165343;

  public static final int _231sdp = 2131165344;

  public static final int _232sdp = 2131165345;

  public static final int _233sdp = 2131165346;

  public static final int _234sdp = 2131165347;

  public static final int _235sdp = 2131165348;

  public static final int _236sdp = 2131165349;

  public static final int _237sdp = 2131165350;

  public static final int _238sdp = 2131165351;

  public static final int _239sdp = 2131165352;

  public static final int _23sdp = 2131165353;

  public static final int _240sdp = 2131165355;

  public static final int _241sdp = 2131165356;

  public static final int _242sdp = 2131165357;

  public static final int _243sdp = 2131165358;

  public static final int _244sdp = 2131165359;

  public static final int _245sdp = 2131165360;

  public static final int _246sdp = 2131165361;

  public static final int _247sdp = 2131165362;

  public static final int _248sdp = 2131165363;

  public static final int _249sdp = 2131165364;

  public static final int _24sdp = 2131165365;

  /**
   * 2131165367 is two above _24sdp (2131165365). The skipped 2131165366 is one of the 100 integers
   * in the span that no field here holds.
   */
  public static final int _250sdp = 2131165367;

  public static final int _251sdp = 2131165368;

  public static final int _252sdp = 2131165369;

  public static final int _253sdp = 2131165370;

  public static final int _254sdp = 2131165371;

  public static final int _255sdp = 2131165372;

  public static final int _256sdp = 2131165373;

  public static final int _257sdp = 2131165374;

  public static final int _258sdp = 2131165375;

  public static final int _259sdp = 2131165376;

  public static final int _25sdp = 2131165377;

  public static final int _260sdp = 2131165379;

  public static final int _261sdp = 2131165380;

  public static final int _262sdp = 2131165381;

  public static final int _263sdp = 2131165382;

  public static final int _264sdp = 2131165383;

  public static final int _265sdp = 2131165384;

  public static final int _266sdp = 2131165385;

  public static final int _267sdp = 2131165386;

  public static final int _268sdp = 2131165387;

  public static final int _269sdp = 2131165388;

  public static final int _26sdp = 2131165389;

  public static final int _270sdp = 2131165391;

  public static final int _271sdp = 2131165392;

  public static final int _272sdp = 2131165393;

  public static final int _273sdp = 2131165394;

  public static final int _274sdp = 2131165395;

  public static final int _275sdp = 2131165396;

  public static final int _276sdp = 2131165397;

  public static final int _277sdp = 2131165398;

  public static final int _278sdp = 2131165399;

  public static final int _279sdp = 2131165400;

  public static final int _27sdp = 2131165401;

  public static final int _280sdp = 2131165403;

  public static final int _281sdp = 2131165404;

  public static final int _282sdp = 2131165405;

  public static final int _283sdp = 2131165406;

  public static final int _284sdp = 2131165407;

  public static final int _285sdp = 2131165408;

  public static final int _286sdp = 2131165409;

  public static final int _287sdp = 2131165410;

  public static final int _288sdp = 2131165411;

  public static final int _289sdp = 2131165412;

  public static final int _28sdp = 2131165413;

  public static final int _290sdp = 2131165415;

  public static final int _291sdp = 2131165416;

  public static final int _292sdp = 2131165417;

  public static final int _293sdp = 2131165418;

  public static final int _294sdp = 2131165419;

  public static final int _295sdp = 2131165420;

  public static final int _296sdp = 2131165421;

  public static final int _297sdp = 2131165422;

  public static final int _298sdp = 2131165423;

  public static final int _299sdp = 2131165424;

  public static final int _29sdp = 2131165425;

  /**
   * _2sdp at 2131165427 closes the 200 block. Like _1sdp, it follows the last two-digit name of
   * its block, _29sdp at 2131165425, with one value skipped.
   */
  public static final int _2sdp = 2131165427;

  /**
   * _300sdp is 2131165429, exactly 122 above _200sdp. Each of the 200, 300, 400 and 500 blocks
   * spans 122 ids: 100 three-digit names, 10 two-digit names, one single-digit name and 11 skipped
   * values. So _2sdp − _1sdp = 2131165427 − 2131165305 = 122 as well.
   */
  public static final int _300sdp = 2131165429;

  public static final int _301sdp = 2131165430;

  public static final int _302sdp = 2131165431;

  public static final int _303sdp = 2131165432;

  public static final int _304sdp = 2131165433;

  public static final int _305sdp = 2131165434;

  public static final int _306sdp = 2131165435;

  public static final int _307sdp = 2131165436;

  public static final int _308sdp = 2131165437;

  public static final int _309sdp = 2131165438;

  public static final int _30sdp = 2131165439;

  public static final int _310sdp = 2131165441;

  public static final int _311sdp = 2131165442;

  public static final int _312sdp = 2131165443;

  public static final int _313sdp = 2131165444;

  public static final int _314sdp = 2131165445;

  public static final int _315sdp = 2131165446;

  public static final int _316sdp = 2131165447;

  public static final int _317sdp = 2131165448;

  public static final int _318sdp = 2131165449;

  public static final int _319sdp = 2131165450;

  public static final int _31sdp = 2131165451;

  public static final int _320sdp = 2131165453;

  public static final int _321sdp = 2131165454;

  public static final int _322sdp = 2131165455;

  public static final int _323sdp = 2131165456;

  public static final int _324sdp = 2131165457;

  public static final int _325sdp = 2131165458;

  public static final int _326sdp = 2131165459;

  public static final int _327sdp = 2131165460;

  public static final int _328sdp = 2131165461;

  public static final int _329sdp = 2131165462;

  public static final int _32sdp = 2131165463;

  public static final int _330sdp = 2131165465;

  public static final int _331sdp = 2131165466;

  public static final int _332sdp = 2131165467;

  public static final int _333sdp = 2131165468;

  public static final int _334sdp = 2131165469;

  public static final int _335sdp = 2131165470;

  public static final int _336sdp = 2131165471;

  public static final int _337sdp = 2131165472;

  public static final int _338sdp = 2131165473;

  public static final int _339sdp = 2131165474;

  public static final int _33sdp = 2131165475;

  public static final int _340sdp = 2131165477;

  public static final int _341sdp = 2131165478;

  public static final int _342sdp = 2131165479;

  public static final int _343sdp = 2131165480;

  public static final int _344sdp = 2131165481;

  public static final int _345sdp = 2131165482;

  public static final int _346sdp = 2131165483;

  public static final int _347sdp = 2131165484;

  public static final int _348sdp = 2131165485;

  public static final int _349sdp = 2131165486;

  public static final int _34sdp = 2131165487;

  /**
   * 2131165489 here, with _34sdp at 2131165487 just before. The value between them is again
   * skipped, the pattern for each two-digit name from _10sdp to _59sdp.
   */
  public static final int _350sdp = 2131165489;

  public static final int _351sdp = 2131165490;

  public static final int _352sdp = 2131165491;

  public static final int _353sdp = 2131165492;

  public static final int _354sdp = 2131165493;

  public static final int _355sdp = 2131165494;

  public static final int _356sdp = 2131165495;

  public static final int _357sdp = 2131165496;

  public static final int _358sdp = 2131165497;

  public static final int _359sdp = 2131165498;

  public static final int _35sdp = 2131165499;

  public static final int _360sdp = 2131165501;

  public static final int _361sdp = 2131165502;

  public static final int _362sdp = 2131165503;

  public static final int _363sdp = 2131165504;

  public static final int _364sdp = 2131165505;

  public static final int _365sdp = 2131165506;

  public static final int _366sdp = 2131165507;

  public static final int _367sdp = 2131165508;

  public static final int _368sdp = 2131165509;

  public static final int _369sdp = 2131165510;

  public static final int _36sdp = 2131165511;

  public static final int _370sdp = 2131165513;

  public static final int _371sdp = 2131165514;

  public static final int _372sdp = 2131165515;

  public static final int _373sdp = 2131165516;

  public static final int _374sdp = 2131165517;

  public static final int _375sdp = 2131165518;

  public static final int _376sdp = 2131165519;

  public static final int _377sdp = 2131165520;

  public static final int _378sdp = 2131165521;

  public static final int _379sdp = 2131165522;

  public static final int _37sdp = 2131165523;

  public static final int _380sdp = 2131165525;

  public static final int _381sdp = 2131165526;

  public static final int _382sdp = 2131165527;

  public static final int _383sdp = 2131165528;

  public static final int _384sdp = 2131165529;

  public static final int _385sdp = 2131165530;

  public static final int _386sdp = 2131165531;

  public static final int _387sdp = 2131165532;

  public static final int _388sdp = 2131165533;

  public static final int _389sdp = 2131165534;

  public static final int _38sdp = 2131165535;

  public static final int _390sdp = 2131165537;

  public static final int _391sdp = 2131165538;

  public static final int _392sdp = 2131165539;

  public static final int _393sdp = 2131165540;

  public static final int _394sdp = 2131165541;

  public static final int _395sdp = 2131165542;

  public static final int _396sdp = 2131165543;

  public static final int _397sdp = 2131165544;

  public static final int _398sdp = 2131165545;

  public static final int _399sdp = 2131165546;

  public static final int _39sdp = 2131165547;

  /**
   * _3sdp at 2131165549 is again 122 above _2sdp, because the 300 block has the same shape as the
   * 200 block.
   */
  public static final int _3sdp = 2131165549;

  /**
   * _400sdp (2131165551) opens the next block after the skipped 2131165550.
   */
  public static final int _400sdp = 2131165551;

  public static final int _401sdp = 2131165552;

  public static final int _402sdp = 2131165553;

  public static final int _403sdp = 2131165554;

  public static final int _404sdp = 2131165555;

  public static final int _405sdp = 2131165556;

  public static final int _406sdp = 2131165557;

  public static final int _407sdp = 2131165558;

  public static final int _408sdp = 2131165559;

  public static final int _409sdp = 2131165560;

  public static final int _40sdp = 2131165561;

  public static final int _410sdp = 2131165563;

  public static final int _411sdp = 2131165564;

  public static final int _412sdp = 2131165565;

  public static final int _413sdp = 2131165566;

  public static final int _414sdp = 2131165567;

  public static final int _415sdp = 2131165568;

  public static final int _416sdp = 2131165569;

  public static final int _417sdp = 2131165570;

  public static final int _418sdp = 2131165571;

  public static final int _419sdp = 2131165572;

  public static final int _41sdp = 2131165573;

  public static final int _420sdp = 2131165575;

  public static final int _421sdp = 2131165576;

  public static final int _422sdp = 2131165577;

  public static final int _423sdp = 2131165578;

  public static final int _424sdp = 2131165579;

  public static final int _425sdp = 2131165580;

  public static final int _426sdp = 2131165581;

  public static final int _427sdp = 2131165582;

  public static final int _428sdp = 2131165583;

  public static final int _429sdp = 2131165584;

  public static final int _42sdp = 2131165585;

  public static final int _430sdp = 2131165587;

  public static final int _431sdp = 2131165588;

  public static final int _432sdp = 2131165589;

  public static final int _433sdp = 2131165590;

  public static final int _434sdp = 2131165591;

  public static final int _435sdp = 2131165592;

  public static final int _436sdp = 2131165593;

  public static final int _437sdp = 2131165594;

  public static final int _438sdp = 2131165595;

  public static final int _439sdp = 2131165596;

  public static final int _43sdp = 2131165597;

  public static final int _440sdp = 2131165599;

  public static final int _441sdp = 2131165600;

  public static final int _442sdp = 2131165601;

  public static final int _443sdp = 2131165602;

  public static final int _444sdp = 2131165603;

  public static final int _445sdp = 2131165604;

  public static final int _446sdp = 2131165605;

  public static final int _447sdp = 2131165606;

  public static final int _448sdp = 2131165607;

  public static final int _449sdp = 2131165608;

  public static final int _44sdp = 2131165609;

  /**
   * Ids inside a run of ten are consecutive: _450sdp to _459sdp hold 2131165611 to 2131165620.
   * Only within such a run does adding n to one id give the id of the name n higher.
   */
  public static final int _450sdp = 2131165611;

  public static final int _451sdp = 2131165612;

  public static final int _452sdp = 2131165613;

  public static final int _453sdp = 2131165614;

  public static final int _454sdp = 2131165615;

  public static final int _455sdp = 2131165616;

  public static final int _456sdp = 2131165617;

  public static final int _457sdp = 2131165618;

  public static final int _458sdp = 2131165619;

  public static final int _459sdp = 2131165620;

  public static final int _45sdp = 2131165621;

  public static final int _460sdp = 2131165623;

  public static final int _461sdp = 2131165624;

  public static final int _462sdp = 2131165625;

  public static final int _463sdp = 2131165626;

  public static final int _464sdp = 2131165627;

  public static final int _465sdp = 2131165628;

  public static final int _466sdp = 2131165629;

  public static final int _467sdp = 2131165630;

  public static final int _468sdp = 2131165631;

  public static final int _469sdp = 2131165632;

  public static final int _46sdp = 2131165633;

  public static final int _470sdp = 2131165635;

  public static final int _471sdp = 2131165636;

  public static final int _472sdp = 2131165637;

  public static final int _473sdp = 2131165638;

  public static final int _474sdp = 2131165639;

  public static final int _475sdp = 2131165640;

  public static final int _476sdp = 2131165641;

  public static final int _477sdp = 2131165642;

  public static final int _478sdp = 2131165643;

  public static final int _479sdp = 2131165644;

  public static final int _47sdp = 2131165645;

  public static final int _480sdp = 2131165647;

  public static final int _481sdp = 2131165648;

  public static final int _482sdp = 2131165649;

  public static final int _483sdp = 2131165650;

  public static final int _484sdp = 2131165651;

  public static final int _485sdp = 2131165652;

  public static final int _486sdp = 2131165653;

  public static final int _487sdp = 2131165654;

  public static final int _488sdp = 2131165655;

  public static final int _489sdp = 2131165656;

  public static final int _48sdp = 2131165657;

  public static final int _490sdp = 2131165659;

  public static final int _491sdp = 2131165660;

  public static final int _492sdp = 2131165661;

  public static final int _493sdp = 2131165662;

  public static final int _494sdp = 2131165663;

  public static final int _495sdp = 2131165664;

  public static final int _496sdp = 2131165665;

  public static final int _497sdp = 2131165666;

  public static final int _498sdp = 2131165667;

  public static final int _499sdp = 2131165668;

  public static final int _49sdp = 2131165669;

  /**
   * _4sdp is 2131165671, so the single-digit names up to here stay 122 apart: 2131165671 −
   * 2131165549 = 122.
   */
  public static final int _4sdp = 2131165671;

  /**
   * _500sdp at 2131165673 opens the last block that has a full set of three-digit names. No field
   * carries a number from 601 upward.
   */
  public static final int _500sdp = 2131165673;

  public static final int _501sdp = 2131165674;

  public static final int _502sdp = 2131165675;

  public static final int _503sdp = 2131165676;

  public static final int _504sdp = 2131165677;

  public static final int _505sdp = 2131165678;

  public static final int _506sdp = 2131165679;

  public static final int _507sdp = 2131165680;

  public static final int _508sdp = 2131165681;

  public static final int _509sdp = 2131165682;

  public static final int _50sdp = 2131165683;

  public static final int _510sdp = 2131165685;

  public static final int _511sdp = 2131165686;

  public static final int _512sdp = 2131165687;

  public static final int _513sdp = 2131165688;

  public static final int _514sdp = 2131165689;

  public static final int _515sdp = 2131165690;

  public static final int _516sdp = 2131165691;

  public static final int _517sdp = 2131165692;

  public static final int _518sdp = 2131165693;

  public static final int _519sdp = 2131165694;

  public static final int _51sdp = 2131165695;

  public static final int _520sdp = 2131165697;

  public static final int _521sdp = 2131165698;

  public static final int _522sdp = 2131165699;

  public static final int _523sdp = 2131165700;

  public static final int _524sdp = 2131165701;

  public static final int _525sdp = 2131165702;

  public static final int _526sdp = 2131165703;

  public static final int _527sdp = 2131165704;

  public static final int _528sdp = 2131165705;

  public static final int _529sdp = 2131165706;

  public static final int _52sdp = 2131165707;

  public static final int _530sdp = 2131165709;

  public static final int _531sdp = 2131165710;

  public static final int _532sdp = 2131165711;

  public static final int _533sdp = 2131165712;

  public static final int _534sdp = 2131165713;

  public static final int _535sdp = 2131165714;

  public static final int _536sdp = 2131165715;

  public static final int _537sdp = 2131165716;

  public static final int _538sdp = 2131165717;

  public static final int _539sdp = 2131165718;

  public static final int _53sdp = 2131165719;

  public static final int _540sdp = 2131165721;

  public static final int _541sdp = 2131165722;

  public static final int _542sdp = 2131165723;

  public static final int _543sdp = 2131165724;

  public static final int _544sdp = 2131165725;

  public static final int _545sdp = 2131165726;

  public static final int _546sdp = 2131165727;

  public static final int _547sdp = 2131165728;

  public static final int _548sdp = 2131165729;

  public static final int _549sdp = 2131165730;

  public static final int _54sdp = 2131165731;

  /**
   * 2131165733 is two above _54sdp (2131165731). The one-value skip after each two-digit name
   * still holds in this last full block.
   */
  public static final int _550sdp = 2131165733;

  public static final int _551sdp = 2131165734;

  public static final int _552sdp = 2131165735;

  public static final int _553sdp = 2131165736;

  public static final int _554sdp = 2131165737;

  public static final int _555sdp = 2131165738;

  public static final int _556sdp = 2131165739;

  public static final int _557sdp = 2131165740;

  public static final int _558sdp = 2131165741;

  public static final int _559sdp = 2131165742;

  public static final int _55sdp = 2131165743;

  public static final int _560sdp = 2131165745;

  public static final int _561sdp = 2131165746;

  public static final int _562sdp = 2131165747;

  public static final int _563sdp = 2131165748;

  public static final int _564sdp = 2131165749;

  public static final int _565sdp = 2131165750;

  public static final int _566sdp = 2131165751;

  public static final int _567sdp = 2131165752;

  public static final int _568sdp = 2131165753;

  public static final int _569sdp = 2131165754;

  public static final int _56sdp = 2131165755;

  public static final int _570sdp = 2131165757;

  public static final int _571sdp = 2131165758;

  public static final int _572sdp = 2131165759;

  public static final int _573sdp = 2131165760;

  public static final int _574sdp = 2131165761;

  public static final int _575sdp = 2131165762;

  public static final int _576sdp = 2131165763;

  public static final int _577sdp = 2131165764;

  public static final int _578sdp = 2131165765;

  public static final int _579sdp = 2131165766;

  public static final int _57sdp = 2131165767;

  public static final int _580sdp = 2131165769;

  public static final int _581sdp = 2131165770;

  public static final int _582sdp = 2131165771;

  public static final int _583sdp = 2131165772;

  public static final int _584sdp = 2131165773;

  public static final int _585sdp = 2131165774;

  public static final int _586sdp = 2131165775;

  public static final int _587sdp = 2131165776;

  public static final int _588sdp = 2131165777;

  public static final int _589sdp = 2131165778;

  public static final int _58sdp = 2131165779;

  public static final int _590sdp = 2131165781;

  public static final int _591sdp = 2131165782;

  public static final int _592sdp = 2131165783;

  public static final int _593sdp = 2131165784;

  public static final int _594sdp = 2131165785;

  public static final int _595sdp = 2131165786;

  public static final int _596sdp = 2131165787;

  public static final int _597sdp = 2131165788;

  public static final int _598sdp = 2131165789;

  public static final int _599sdp = 2131165790;

  /**
   * _59sdp (2131165791) is the last two-digit name that shares a block with three-digit ones. The
   * next skipped value is 2131165792.
   */
  public static final int _59sdp = 2131165791;

  /**
   * _5sdp at 2131165793 closes the 500 block with one skipped value on each side: 2131165792
   * before it and 2131165794 after.
   */
  public static final int _5sdp = 2131165793;

  /**
   * _600sdp is the only three-digit name from 600 up and has no run of ten of its own. It sits at
   * 2131165795, directly before _60sdp with no gap.
   */
  public static final int _600sdp = 2131165795;

  /**
   * _60sdp follows _600sdp at 2131165796, a step of one. It is the last field whose id is one
   * above its predecessor until the minus names begin.
   */
  public static final int _60sdp = 2131165796;

  /**
   * From _61sdp on, each field is two above the previous one, 2131165798 here. The ids of _61sdp
   * to _99sdp and _6sdp to _9sdp therefore alternate with unassigned values instead of running
   * consecutively.
   */
  public static final int _61sdp = 2131165798;

  public static final int _62sdp = 2131165800;

  public static final int _63sdp = 2131165802;

  public static final int _64sdp = 2131165804;

  public static final int _65sdp = 2131165806;

  public static final int _66sdp = 2131165808;

  public static final int _67sdp = 2131165810;

  public static final int _68sdp = 2131165812;

  /**
   * _69sdp is at 2131165814. _6sdp takes 2131165816, keeping the step of two.
   */
  public static final int _69sdp = 2131165814;

  /**
   * _6sdp is only 23 above _5sdp (2131165816 − 2131165793), while the earlier single-digit names
   * were 122 apart. The difference between two ids says nothing about the difference between the
   * sizes in their names.
   */
  public static final int _6sdp = 2131165816;

  /**
   * _70sdp at 2131165818 starts the next run of ten, still two apart per field, so _79sdp lands at
   * 2131165836.
   */
  public static final int _70sdp = 2131165818;

  public static final int _71sdp = 2131165820;

  public static final int _72sdp = 2131165822;

  public static final int _73sdp = 2131165824;

  public static final int _74sdp = 2131165826;

  public static final int _75sdp = 2131165828;

  public static final int _76sdp = 2131165830;

  public static final int _77sdp = 2131165832;

  public static final int _78sdp = 2131165834;

  public static final int _79sdp = 2131165836;

  /**
   * _7sdp − _6sdp = 2131165838 − 2131165816 = 22, which comes from eleven fields (_70sdp to _79sdp
   * and _7sdp), each two apart.
   */
  public static final int _7sdp = 2131165838;

  public static final int _80sdp = 2131165840;

  public static final int _81sdp = 2131165842;

  public static final int _82sdp = 2131165844;

  public static final int _83sdp = 2131165846;

  public static final int _84sdp = 2131165848;

  public static final int _85sdp = 2131165850;

  public static final int _86sdp = 2131165852;

  public static final int _87sdp = 2131165854;

  public static final int _88sdp = 2131165856;

  public static final int _89sdp = 2131165858;

  /**
   * _8sdp at 2131165860 repeats the step of 22 from _7sdp, after _80sdp to _89sdp fill 2131165840
   * to 2131165858.
   */
  public static final int _8sdp = 2131165860;

  public static final int _90sdp = 2131165862;

  public static final int _91sdp = 2131165864;

  public static final int _92sdp = 2131165866;

  public static final int _93sdp = 2131165868;

  public static final int _94sdp = 2131165870;

  public static final int _95sdp = 2131165872;

  public static final int _96sdp = 2131165874;

  public static final int _97sdp = 2131165876;

  public static final int _98sdp = 2131165878;

  /**
   * _99sdp (2131165880) is the highest two-digit positive name. Together with _9sdp it ends the
   * stretch where ids step by two.
   */
  public static final int _99sdp = 2131165880;

  /**
   * _9sdp at 2131165882 has the largest id among the positive names but not the largest size, so
   * sorting fields by id does not sort them by the number in the name.
   */
  public static final int _9sdp = 2131165882;

  /**
   * The minus names begin at 2131165884, two above _9sdp. From here to the end the ids are
   * consecutive: sixty names fill 2131165884 to 2131165943 with no unassigned value.
   */
  public static final int _minus10sdp = 2131165884;

  public static final int _minus11sdp = 2131165885;

  public static final int _minus12sdp = 2131165886;

  public static final int _minus13sdp = 2131165887;

  public static final int _minus14sdp = 2131165888;

  public static final int _minus15sdp = 2131165889;

  public static final int _minus16sdp = 2131165890;

  public static final int _minus17sdp = 2131165891;

  public static final int _minus18sdp = 2131165892;

  /**
   * _minus19sdp (2131165893) comes directly before _minus1sdp, by the same character ordering that
   * puts _19sdp before _1sdp.
   */
  public static final int _minus19sdp = 2131165893;

  /**
   * _minus1sdp is 2131165894, one above _minus19sdp. Unlike _1sdp, it has no skipped value before
   * or after it.
   */
  public static final int _minus1sdp = 2131165894;

  /**
   * _minus20sdp at 2131165895 follows _minus1sdp directly. A run of ten minus names is therefore
   * not separated from the next by any gap.
   */
  public static final int _minus20sdp = 2131165895;

  public static final int _minus21sdp = 2131165896;

  public static final int _minus22sdp = 2131165897;

  public static final int _minus23sdp = 2131165898;

  public static final int _minus24sdp = 2131165899;

  public static final int _minus25sdp = 2131165900;

  public static final int _minus26sdp = 2131165901;

  public static final int _minus27sdp = 2131165902;

  public static final int _minus28sdp = 2131165903;

  public static final int _minus29sdp = 2131165904;

  /**
   * _minus2sdp (2131165905) is eleven above _minus1sdp, because only the ten names _minus20sdp to
   * _minus29sdp lie between them with no skips.
   */
  public static final int _minus2sdp = 2131165905;

  public static final int _minus30sdp = 2131165906;

  public static final int _minus31sdp = 2131165907;

  public static final int _minus32sdp = 2131165908;

  public static final int _minus33sdp = 2131165909;

  public static final int _minus34sdp = 2131165910;

  public static final int _minus35sdp = 2131165911;

  public static final int _minus36sdp = 2131165912;

  public static final int _minus37sdp = 2131165913;

  public static final int _minus38sdp = 2131165914;

  public static final int _minus39sdp = 2131165915;

  /**
   * _minus3sdp at 2131165916 keeps that step of eleven (2131165916 − 2131165905).
   */
  public static final int _minus3sdp = 2131165916;

  public static final int _minus40sdp = 2131165917;

  public static final int _minus41sdp = 2131165918;

  public static final int _minus42sdp = 2131165919;

  public static final int _minus43sdp = 2131165920;

  public static final int _minus44sdp = 2131165921;

  public static final int _minus45sdp = 2131165922;

  public static final int _minus46sdp = 2131165923;

  public static final int _minus47sdp = 2131165924;

  public static final int _minus48sdp = 2131165925;

  public static final int _minus49sdp = 2131165926;

  public static final int _minus4sdp = 2131165927;

  /**
   * _minus50sdp is 2131165928. Subtracting _minus10sdp (2131165884) gives 44, not 40, because the
   * single-digit minus names sit between the runs.
   */
  public static final int _minus50sdp = 2131165928;

  public static final int _minus51sdp = 2131165929;

  public static final int _minus52sdp = 2131165930;

  public static final int _minus53sdp = 2131165931;

  public static final int _minus54sdp = 2131165932;

  public static final int _minus55sdp = 2131165933;

  public static final int _minus56sdp = 2131165934;

  public static final int _minus57sdp = 2131165935;

  public static final int _minus58sdp = 2131165936;

  public static final int _minus59sdp = 2131165937;

  public static final int _minus5sdp = 2131165938;

  /**
   * _minus60sdp (2131165939) is the only minus name of sixty, with no _minus61sdp or higher. Only
   * _minus6sdp to _minus9sdp follow it, at 2131165940 to 2131165943.
   */
  public static final int _minus60sdp = 2131165939;

  public static final int _minus6sdp = 2131165940;

  public static final int _minus7sdp = 2131165941;

  public static final int _minus8sdp = 2131165942;

  /**
   * This is the highest id in the class, 2131165943, which is 759 above _100sdp. Like every field
   * here it is a compile-time constant, so its value is copied into each class that reads it at
   * compile time.
   */
  public static final int _minus9sdp = 2131165943;
}
