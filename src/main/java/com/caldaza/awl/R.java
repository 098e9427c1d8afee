package com.caldaza.awl;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int enter_from_left = 2130771996;
        public static final int enter_from_right = 2130771997;
        public static final int exit_to_left = 2130771998;
        public static final int exit_to_right = 2130771999;
        public static final int fade_in = 2130772000;
        public static final int fade_out = 2130772001;
        public static final int slid_down = 2130772006;
        public static final int slid_up = 2130772007;
        public static final int slide_in_left = 2130772008;
        public static final int slide_in_right = 2130772009;
        public static final int slide_out_left = 2130772010;
        public static final int slide_out_right = 2130772011;

        private anim() {
        }
    }

    public static final class array {
        public static final int spinner_items = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int card_bg_color = 2131099690;
        public static final int color_button = 2131099696;
        public static final int color_dark_blue = 2131099697;
        public static final int color_gradient_first = 2131099698;
        public static final int footer_color = 2131099754;
        public static final int grey = 2131099757;
        public static final int ic_launcher_background = 2131099760;
        public static final int purple_200 = 2131100245;
        public static final int purple_500 = 2131100246;
        public static final int purple_700 = 2131100247;
        public static final int teal_200 = 2131100261;
        public static final int teal_700 = 2131100262;
        public static final int white = 2131100293;
        public static final int whiteTransparent = 2131100294;

        private color() {
        }
    }

    public static final class drawable {
        public static final int drw_border_grey = 2131230844;
        public static final int drw_edit_text_back = 2131230845;
        public static final int drw_gradient_bg = 2131230846;
        public static final int drw_gradient_splash = 2131230847;
        public static final int drw_home_back = 2131230848;
        public static final int drw_home_pink_back = 2131230849;
        public static final int drw_selected_pink_corner = 2131230850;
        public static final int drw_selected_yellow_corner = 2131230851;
        public static final int ic_add_circle = 2131230854;
        public static final int ic_add_circle_blue = 2131230855;
        public static final int ic_add_new = 2131230856;
        public static final int ic_arrow_back = 2131230857;
        public static final int ic_arrow_down = 2131230858;
        public static final int ic_back_image = 2131230859;
        public static final int ic_clear = 2131230860;
        public static final int ic_launcher_background = 2131230863;
        public static final int ic_launcher_foreground = 2131230864;
        public static final int ic_logout = 2131230865;
        public static final int ic_search = 2131230873;
        public static final int ic_splash_bg = 2131230874;
        public static final int img_upload_image = 2131230875;

        private drawable() {
        }
    }

    public static final class font {
        public static final int fonts = 2131296256;
        public static final int poppin_bold = 2131296257;
        public static final int poppin_medium = 2131296258;
        public static final int poppin_regular = 2131296259;
        public static final int poppin_semibold = 2131296260;
        public static final int poppins_extra_light_italic = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int btnLogin = 2131361896;
        public static final int btnSubmit = 2131361897;
        public static final int btn_cancel = 2131361898;
        public static final int dialogProgressBar = 2131361965;
        public static final int drw_button_shape = 2131361986;
        public static final int edtASE = 2131361994;
        public static final int edtASM = 2131361995;
        public static final int edtAmount = 2131361996;
        public static final int edtBeatCode = 2131361997;
        public static final int edtBeatName = 2131361998;
        public static final int edtCDCode = 2131361999;
        public static final int edtCDName = 2131362000;
        public static final int edtCustomerAdd = 2131362001;
        public static final int edtCustomerCode = 2131362002;
        public static final int edtCustomerName = 2131362003;
        public static final int edtKycNo = 2131362004;
        public static final int edtMobileNo = 2131362005;
        public static final int edtOutletAdd = 2131362006;
        public static final int edtOutletCode = 2131362007;
        public static final int edtOutletName = 2131362008;
        public static final int edtOutletOwnerName = 2131362009;
        public static final int edtPanNo = 2131362010;
        public static final int edtRSM = 2131362011;
        public static final int edtSCode = 2131362012;
        public static final int edtSName = 2131362013;
        public static final int edtSlabTarget = 2131362014;
        public static final int edtSoyaTarget = 2131362015;
        public static final int edtVisibility = 2131362016;
        public static final int edt_searchHelp = 2131362017;
        public static final int edtendPeriod = 2131362018;
        public static final int etPassword = 2131362025;
        public static final int etUserName = 2131362026;
        public static final int img_search = 2131362080;
        public static final int ivAddBill = 2131362092;
        public static final int ivAddOutLet = 2131362093;
        public static final int ivBack = 2131362094;
        public static final int ivBillImage = 2131362095;
        public static final int ivChequeImage = 2131362096;
        public static final int ivDisplayImage = 2131362097;
        public static final int ivKycImage = 2131362098;
        public static final int ivKycImageBack = 2131362099;
        public static final int ivLogo = 2131362100;
        public static final int ivLogout = 2131362101;
        public static final int ivOLImage = 2131362102;
        public static final int ivPan = 2131362103;
        public static final int layCity = 2131362107;
        public static final int layHeader = 2131362108;
        public static final int layKycType = 2131362109;
        public static final int layLocation = 2131362110;
        public static final int layMain = 2131362111;
        public static final int layOptionASE = 2131362112;
        public static final int layOptionASM = 2131362113;
        public static final int layOptionRSM = 2131362114;
        public static final int layPeriod = 2131362115;
        public static final int laySelectKYC = 2131362116;
        public static final int laySelectPan = 2131362117;
        public static final int layState = 2131362118;
        public static final int layVisible = 2131362119;
        public static final int lay_outlet_re = 2131362120;
        public static final int lin_listDialog = 2131362129;
        public static final int lin_location = 2131362130;
        public static final int lin_search = 2131362131;
        public static final int lv_location = 2131362137;
        public static final int parentDialog = 2131362227;
        public static final int rbEnroll = 2131362243;
        public static final int rbMaharajaClub = 2131362244;
        public static final int rbTyro = 2131362245;
        public static final int rcyBillPhotos = 2131362246;
        public static final int rgLoginType = 2131362250;
        public static final int spinner = 2131362300;
        public static final int switchKYC = 2131362327;
        public static final int switchPanCard = 2131362328;
        public static final int switchVisiblity = 2131362329;
        public static final int tvAppName = 2131362386;
        public static final int tvCategory = 2131362387;
        public static final int tvDesc = 2131362388;
        public static final int tvEndCap = 2131362389;
        public static final int tvHeader = 2131362390;
        public static final int tvKycType = 2131362391;
        public static final int tvLocation = 2131362392;
        public static final int tvOther = 2131362393;
        public static final int tvOutLetRe = 2131362394;
        public static final int tvOutlet = 2131362395;
        public static final int tvPeriod = 2131362396;
        public static final int tvPremium = 2131362397;
        public static final int tvSelectASE = 2131362398;
        public static final int tvSelectASM = 2131362399;
        public static final int tvSelectCity = 2131362400;
        public static final int tvSelectRSM = 2131362401;
        public static final int tvSelectState = 2131362402;
        public static final int tvTitle = 2131362403;
        public static final int tvUpdate = 2131362404;
        public static final int tvWindowDisplay = 2131362405;
        public static final int tv_noRecord = 2131362406;
        public static final int tv_titleDialog = 2131362407;
        public static final int txtLocationName = 2131362408;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_out_let = 2131558428;
        public static final int activity_enrollment_screen = 2131558429;
        public static final int activity_enrollment_screen_ssl = 2131558430;
        public static final int activity_enrollment_screen_v = 2131558431;
        public static final int activity_login = 2131558432;
        public static final int activity_select_login_option = 2131558433;
        public static final int activity_splash_screen = 2131558434;
        public static final int custom_dialog_app_update = 2131558438;
        public static final int custom_dialog_data_list = 2131558439;
        public static final int custom_dialog_location = 2131558440;
        public static final int custom_dialog_location_option = 2131558441;
        public static final int custom_dialog_outlet_re = 2131558442;
        public static final int custome_progress_dialog = 2131558443;
        public static final int item_bill = 2131558461;
        public static final int list_item_data = 2131558462;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Cancel = 2131820544;
        public static final int adhar_card_number = 2131820572;
        public static final int app_name = 2131820574;
        public static final int cancel_check_image = 2131820578;
        public static final int enter_ase_name = 2131820610;
        public static final int enter_asm_name = 2131820611;
        public static final int enter_beat_code = 2131820612;
        public static final int enter_beat_name = 2131820613;
        public static final int enter_pan_number = 2131820614;
        public static final int enter_rsm_name = 2131820615;
        public static final int err_network_not_available = 2131820616;
        public static final int err_try_again = 2131820617;
        public static final int kyc = 2131820625;
        public static final int kyc_doc_number = 2131820626;
        public static final int kyc_type = 2131820627;
        public static final int login = 2131820629;
        public static final int mobile_no = 2131820665;
        public static final int pancard = 2131820702;
        public static final int search = 2131820709;
        public static final int search_outlet_code = 2131820711;
        public static final int search_outlet_name = 2131820712;
        public static final int select_ase = 2131820713;
        public static final int select_asm = 2131820714;
        public static final int select_city = 2131820715;
        public static final int select_rsm = 2131820716;
        public static final int select_slab_target = 2131820717;
        public static final int select_state = 2131820718;
        public static final int spinner_prompt = 2131820719;
        public static final int str_app_not_allow = 2131820721;
        public static final int str_beat_name = 2131820722;
        public static final int str_cd_code = 2131820723;
        public static final int str_cd_name = 2131820724;
        public static final int str_customer_add = 2131820725;
        public static final int str_customer_code = 2131820726;
        public static final int str_customer_name = 2131820727;
        public static final int str_customers_name = 2131820728;
        public static final int str_display_amount = 2131820729;
        public static final int str_end_period = 2131820730;
        public static final int str_enter_salesman_code = 2131820731;
        public static final int str_enter_salesman_name = 2131820732;
        public static final int str_mobile_no = 2131820733;
        public static final int str_outlet_add = 2131820734;
        public static final int str_outlet_code = 2131820735;
        public static final int str_outlet_id = 2131820736;
        public static final int str_outlet_name = 2131820737;
        public static final int str_owner_mobile_no = 2131820738;
        public static final int str_retailer_name = 2131820739;
        public static final int str_select_beat_name = 2131820740;
        public static final int str_select_location = 2131820741;
        public static final int str_select_outlet_name = 2131820742;
        public static final int str_select_period = 2131820743;
        public static final int str_soya_target = 2131820744;
        public static final int str_submit = 2131820745;
        public static final int str_visibility = 2131820746;
        public static final int upload_successfully = 2131820755;

        private string() {
        }
    }

    public static final class style {
        public static final int ChipTextStyle_Selected = 2131886352;
        public static final int ProgressBarTheme = 2131886387;
        public static final int TextView_double_extra_large = 2131886591;
        public static final int TextView_edittext_hint = 2131886592;
        public static final int TextView_extra_large = 2131886593;
        public static final int TextView_extra_mini = 2131886594;
        public static final int TextView_extra_small = 2131886595;
        public static final int TextView_large = 2131886596;
        public static final int TextView_medium = 2131886597;
        public static final int TextView_small = 2131886598;
        public static final int Theme_AWLMaharajaClub = 2131886599;
        public static final int animationdialog = 2131887149;
        public static final int dialogStyle = 2131887150;
        public static final int txtCustomDialogHeaderStyle = 2131887151;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int pathoffile = 2132017154;

        private xml() {
        }
    }
}
