package com.dalvinix.pp.sweden;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int background_color = 2130903040;

    public static final int category_color = 2130903041;
  }

  public static final class color {
    private color() {}

    public static final int back = 2131099677;

    public static final int black = 2131099682;

    public static final int eco = 2131099742;

    public static final int enter = 2131099743;

    public static final int five_back = 2131099746;

    public static final int four_back = 2131099749;

    public static final int head = 2131099750;

    public static final int heal = 2131099751;

    public static final int one_back = 2131100229;

    public static final int pink = 2131100230;

    public static final int purple_200 = 2131100239;

    public static final int purple_500 = 2131100240;

    public static final int purple_700 = 2131100241;

    public static final int six_back = 2131100249;

    public static final int sport = 2131100250;

    public static final int teal_200 = 2131100257;

    public static final int teal_700 = 2131100258;

    public static final int tech = 2131100259;

    public static final int text_content = 2131100263;

    public static final int text_title = 2131100264;

    public static final int three_back = 2131100265;

    public static final int two_back = 2131100268;

    public static final int white = 2131100269;

    public static final int white_gray = 2131100270;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back = 2131230808;

    public static final int eco = 2131230822;

    public static final int entertainment = 2131230823;

    public static final int health = 2131230824;

    public static final int ic_launcher_background = 2131230827;

    public static final int ic_launcher_foreground = 2131230828;

    public static final int main_bottom_background_color = 2131230844;

    public static final int news = 2131230866;

    public static final int noimage = 2131230867;

    public static final int pc = 2131230880;

    public static final int refresh = 2131230881;

    public static final int splash = 2131230882;

    public static final int sport = 2131230883;

    public static final int tech = 2131230884;
  }

  public static final class font {
    private font() {}

    public static final int bltrg = 2131296256;
  }

  public static final class id {
    private id() {}

    public static final int WebView = 2131361806;

    public static final int adLayout = 2131361863;

    public static final int adView = 2131361864;

    public static final int ad_View = 2131361865;

    public static final int ad_advertiser = 2131361866;

    public static final int ad_app_icon = 2131361867;

    public static final int ad_body = 2131361868;

    public static final int ad_call_to_action = 2131361869;

    public static final int ad_headline = 2131361870;

    public static final int ad_media = 2131361871;

    public static final int ad_price = 2131361872;

    public static final int ad_stars = 2131361873;

    public static final int ad_store = 2131361874;

    public static final int ads_content = 2131361876;

    public static final int content_header = 2131361943;

    public static final int lg_main_head_recy = 2131362051;

    public static final int lg_toolbar = 2131362052;

    public static final int main_content_one = 2131362058;

    public static final int main_content_one_recyler = 2131362059;

    public static final int main_content_row_four_image = 2131362060;

    public static final int main_content_row_four_text_content = 2131362061;

    public static final int main_content_row_four_text_date = 2131362062;

    public static final int main_content_row_four_text_title = 2131362063;

    public static final int main_content_row_three = 2131362064;

    public static final int main_content_row_three_image_one = 2131362065;

    public static final int main_content_row_three_row_card_one = 2131362066;

    public static final int main_content_row_three_text_category_one = 2131362067;

    public static final int main_content_row_three_text_content_one = 2131362068;

    public static final int main_content_row_three_text_date_one = 2131362069;

    public static final int main_content_row_two_card = 2131362070;

    public static final int main_row_content_two_image_content_cardView = 2131362071;

    public static final int main_row_oneContent = 2131362072;

    public static final int main_row_one_text_category = 2131362073;

    public static final int main_row_one_text_time = 2131362074;

    public static final int main_row_one_text_title = 2131362075;

    public static final int main_row_one_thumbnail = 2131362076;

    public static final int main_row_two_text_category = 2131362077;

    public static final int main_row_two_text_title = 2131362078;

    public static final int main_three_one = 2131362079;

    public static final int menu_web_refresh = 2131362103;

    public static final int progressbar = 2131362178;

    public static final int recy__main_hr_one = 2131362182;

    public static final int recy_main_hr_five = 2131362183;

    public static final int recy_main_hr_four = 2131362184;

    public static final int recy_main_hr_six = 2131362185;

    public static final int recy_main_hr_three = 2131362186;

    public static final int recy_main_hr_two = 2131362187;

    public static final int recy_two_five = 2131362188;

    public static final int recy_two_four = 2131362189;

    public static final int recy_two_one = 2131362190;

    public static final int recy_two_three = 2131362191;

    public static final int recy_two_two = 2131362192;

    public static final int recyler_lg_mani = 2131362193;

    public static final int row_content = 2131362200;

    public static final int row_image = 2131362201;

    public static final int row_image_header = 2131362202;

    public static final int rpw_text_content = 2131362204;

    public static final int rpw_text_content_header = 2131362205;

    public static final int rpw_text_date = 2131362206;

    public static final int rpw_text_title = 2131362207;

    public static final int text_tool = 2131362297;

    public static final int toolbar = 2131362309;

    public static final int webActivity_back = 2131362335;

    public static final int web_appBar = 2131362336;

    public static final int web_content_title = 2131362337;

    public static final int web_toolbar = 2131362338;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131558428;

    public static final int activity_splash = 2131558429;

    public static final int activity_web = 2131558430;

    public static final int layout_ad = 2131558449;

    public static final int layout_native_ad = 2131558450;

    public static final int lg_layout = 2131558451;

    public static final int lg_main_row = 2131558452;

    public static final int main_part_three = 2131558457;

    public static final int main_part_two = 2131558458;

    public static final int main_row = 2131558459;

    public static final int main_row_four = 2131558460;

    public static final int main_row_one = 2131558461;

    public static final int main_row_three = 2131558462;

    public static final int main_row_two = 2131558463;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_web = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_round = 2131689473;

    public static final int ic_launcher_sweden_c = 2131689474;

    public static final int ic_launcher_sweden_c_adaptive_back = 2131689475;

    public static final int ic_launcher_sweden_c_adaptive_fore = 2131689476;

    public static final int ic_launcher_sweden_s = 2131689477;

    public static final int ic_launcher_sweden_s_adaptive_back = 2131689478;

    public static final int ic_launcher_sweden_s_adaptive_fore = 2131689479;
  }

  public static final class string {
    private string() {}

    public static final int ad_attribution = 2131820571;

    public static final int app_name = 2131820573;

    public static final int menu_web_refresh = 2131820626;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Sweden = 2131886686;

    public static final int Theme_Sweden_AdAttribution = 2131886687;

    public static final int fullscree = 2131887136;
  }
}
