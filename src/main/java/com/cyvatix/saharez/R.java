package com.cyvatix.saharez;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black=0x7f050021;

    public static int dark_arkaplan=0x7f050030;

    public static int dark_yazi_ana=0x7f050031;

    public static int dark_yazi_ikincil=0x7f050032;

    public static int dark_yuzey=0x7f050033;

    public static int ic_launcher_background=0x7f050064;

    public static int light_arkaplan=0x7f050065;

    public static int light_yazi_ana=0x7f050066;

    public static int light_yazi_ikincil=0x7f050067;

    public static int light_yuzey=0x7f050068;

    public static int saha_yesili_koyu=0x7f050300;

    public static int saha_yesili_parlak=0x7f050301;

    public static int saha_yesili_vurgu=0x7f050302;

    public static int white=0x7f05030f;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_edit_text=0x7f07007a;

    public static int ic_calendar=0x7f070089;

    public static int ic_eye_closed=0x7f070092;

    public static int ic_eye_open=0x7f070093;

    public static int ic_launcher_background=0x7f070095;

    public static int ic_launcher_foreground=0x7f070096;

    public static int ic_megaphone=0x7f07009a;

    public static int ic_password=0x7f07009f;

    public static int ic_team=0x7f0700a1;

    public static int selector_password_toggle=0x7f0700ea;

    public static int shape_circle_green=0x7f0700eb;

    public static int shape_circle_red=0x7f0700ec;

    public static int shape_rectangle_border=0x7f0700ed;

    private drawable() {
    }
  }

  public static final class id {
    public static int btnAddPlayer=0x7f080063;

    public static int btnCall=0x7f080064;

    public static int btnClearFilter=0x7f080065;

    public static int btnDelete=0x7f080066;

    public static int btnFilterDate=0x7f080067;

    public static int btnGoToBookings=0x7f080068;

    public static int btnGoToStatistics=0x7f080069;

    public static int btnGoToWaitingList=0x7f08006a;

    public static int btnLogin=0x7f08006b;

    public static int btnLogout=0x7f08006c;

    public static int cardAdmin=0x7f080071;

    public static int cardAdvancedStats=0x7f080072;

    public static int cardFinancialSummary=0x7f080073;

    public static int cardPlayer=0x7f080074;

    public static int cardTotalBookings=0x7f080075;

    public static int cbCleats=0x7f080077;

    public static int cbRememberMe=0x7f080078;

    public static int editPassword=0x7f0800be;

    public static int editUsername=0x7f0800bf;

    public static int etBuffetExpense=0x7f0800c9;

    public static int etFullName=0x7f0800ca;

    public static int etMissingCount=0x7f0800cb;

    public static int etMissingPosition=0x7f0800cc;

    public static int etPhone=0x7f0800cd;

    public static int etPlayerName=0x7f0800ce;

    public static int inputLayoutPassword=0x7f0800fd;

    public static int inputLayoutUsername=0x7f0800fe;

    public static int layoutAds=0x7f080107;

    public static int layoutFilters=0x7f080108;

    public static int layoutHeader=0x7f080109;

    public static int llAdsContainer=0x7f080112;

    public static int llLegend=0x7f080113;

    public static int llMissingPlayerDetails=0x7f080114;

    public static int llPlayersContainer=0x7f080115;

    public static int llWaitingPlayersContainer=0x7f080116;

    public static int loginCard=0x7f080117;

    public static int lottieAdmin=0x7f080118;

    public static int lottieLogin=0x7f080119;

    public static int lottiePlayer=0x7f08011a;

    public static int mainLayout=0x7f08011d;

    public static int progressBarStats=0x7f08018e;

    public static int rbLookingForOpponent=0x7f080193;

    public static int rbMissingPlayer=0x7f080194;

    public static int rbPaid=0x7f080195;

    public static int rbUnpaid=0x7f080196;

    public static int rgAdType=0x7f08019c;

    public static int rgDepositStatus=0x7f08019d;

    public static int rvTimeSlots=0x7f0801a4;

    public static int textRegister=0x7f0801f4;

    public static int textRole=0x7f0801f5;

    public static int textTimeSlot=0x7f0801f9;

    public static int textTitle=0x7f0801fa;

    public static int textTotalCount=0x7f0801fc;

    public static int textWaitingInfo=0x7f0801fd;

    public static int textWelcome=0x7f0801fe;

    public static int tvAdDialogTitle=0x7f080218;

    public static int tvAds=0x7f080219;

    public static int tvAvgBuffet=0x7f08021a;

    public static int tvAvgRevenue=0x7f08021b;

    public static int tvBuffetRevenue=0x7f08021c;

    public static int tvCall=0x7f08021d;

    public static int tvCancelRatio=0x7f08021e;

    public static int tvCleatCount=0x7f08021f;

    public static int tvCleatsRevenue=0x7f080220;

    public static int tvCourtRevenue=0x7f080221;

    public static int tvCurrentFilter=0x7f080222;

    public static int tvDateFilter=0x7f080223;

    public static int tvDialogTitle=0x7f080224;

    public static int tvOccupancyRate=0x7f080225;

    public static int tvPopularTime=0x7f080226;

    public static int tvSessions=0x7f080227;

    public static int tvSideIncomeRatio=0x7f080228;

    public static int tvTotalRevenue=0x7f080229;

    public static int tvWaitingName=0x7f08022a;

    public static int tvWaitingPhone=0x7f08022b;

    public static int tvWaitingTimeSlot=0x7f08022c;

    public static int videoBackground=0x7f080233;

    public static int viewStatus=0x7f080234;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_booking=0x7f0b001c;

    public static int activity_login=0x7f0b001d;

    public static int activity_main=0x7f0b001e;

    public static int activity_role_selection=0x7f0b001f;

    public static int activity_statistics=0x7f0b0020;

    public static int activity_waiting_list=0x7f0b0021;

    public static int item_time_slot=0x7f0b0034;

    public static int item_waiting_list=0x7f0b0035;

    public static int layout_dialog_booking=0x7f0b0036;

    public static int layout_dialog_create_ad=0x7f0b0037;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_foreground=0x7f0d0001;

    public static int ic_launcher_round=0x7f0d0002;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int anim_admin=0x7f0f0000;

    public static int anim_player=0x7f0f0001;

    public static int bg_stadium=0x7f0f0002;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name=0x7f10001c;

    public static int btn_reset=0x7f100024;

    public static int btn_select_date=0x7f100025;

    public static int label_advanced_stats=0x7f100039;

    public static int label_all_time=0x7f10003a;

    public static int label_avg_buffet=0x7f10003b;

    public static int label_avg_revenue=0x7f10003c;

    public static int label_buffet_revenue=0x7f10003d;

    public static int label_cleat_count=0x7f10003e;

    public static int label_cleats_revenue=0x7f10003f;

    public static int label_court_revenue=0x7f100040;

    public static int label_financial_summary=0x7f100041;

    public static int label_op_analysis=0x7f100042;

    public static int label_side_income=0x7f100043;

    public static int label_total_bookings=0x7f100044;

    public static int label_total_revenue=0x7f100045;

    public static int login_button=0x7f100046;

    public static int logo_desc=0x7f100047;

    public static int password_hint=0x7f1000ac;

    public static int register_text=0x7f1000b2;

    public static int stats_avg_buffet=0x7f1000b9;

    public static int stats_avg_revenue=0x7f1000ba;

    public static int stats_buffet_revenue=0x7f1000bb;

    public static int stats_cancel_ratio=0x7f1000bc;

    public static int stats_cleat_count=0x7f1000bd;

    public static int stats_cleats_revenue=0x7f1000be;

    public static int stats_court_revenue=0x7f1000bf;

    public static int stats_error=0x7f1000c0;

    public static int stats_filter_all_time=0x7f1000c1;

    public static int stats_filter_date=0x7f1000c2;

    public static int stats_no_record=0x7f1000c3;

    public static int stats_occupancy_rate=0x7f1000c4;

    public static int stats_occupancy_rate_empty=0x7f1000c5;

    public static int stats_popular_time=0x7f1000c6;

    public static int stats_server_error=0x7f1000c7;

    public static int stats_side_income=0x7f1000c8;

    public static int stats_total_revenue=0x7f1000c9;

    public static int title_stats=0x7f1000cb;

    public static int username_hint=0x7f1000cc;

    public static int welcome_message=0x7f1000cd;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_SahaRez=0x7f110078;

    public static int Theme_SahaRez=0x7f110272;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules=0x7f130000;

    public static int data_extraction_rules=0x7f130001;

    private xml() {
    }
  }
}
