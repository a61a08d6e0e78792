package com.example.cuida;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int btn_outline_error = 2131230845;
        public static int btn_outline_primary = 2131230846;
        public static int ic_launcher = 2131230889;
        public static int ic_launcher_final = 2131230890;
        public static int ic_launcher_round = 2131230891;
        public static int ic_logo = 2131230892;
        public static int ic_logo_scaled = 2131230893;
        public static int ic_placeholder = 2131230904;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_appointments_to_schedule = 2131296307;
        public static int action_home_to_schedule_appointment = 2131296318;
        public static int age_edit_text = 2131296331;
        public static int back_to_login = 2131296350;
        public static int btn_confirm_appointment = 2131296367;
        public static int btn_time_slot = 2131296368;
        public static int button_ai_triage = 2131296370;
        public static int button_book_appointment = 2131296371;
        public static int button_call_sns = 2131296372;
        public static int button_cancel = 2131296373;
        public static int button_cancel_password = 2131296374;
        public static int button_change_password = 2131296375;
        public static int button_change_photo = 2131296376;
        public static int button_edit_profile = 2131296377;
        public static int button_find_hospital = 2131296378;
        public static int button_logout = 2131296379;
        public static int button_save = 2131296380;
        public static int button_save_password = 2131296381;
        public static int card_next_medication = 2131296385;
        public static int checkbox_remember_me = 2131296396;
        public static int checkbox_taken = 2131296397;
        public static int confirm_new_password_edit_text = 2131296409;
        public static int datePicker = 2131296425;
        public static int edit_age = 2131296460;
        public static int edit_email = 2131296461;
        public static int edit_med_name = 2131296462;
        public static int edit_med_notes = 2131296463;
        public static int edit_name = 2131296464;
        public static int edit_profile_image = 2131296465;
        public static int edit_reason = 2131296467;
        public static int edit_utente = 2131296469;
        public static int email_edit_text = 2131296471;
        public static int fab_add_medication = 2131296480;
        public static int forgot_password_link = 2131296499;
        public static int gender_auto_complete = 2131296503;
        public static int image_profile_home = 2131296526;
        public static int input_symptoms = 2131296531;
        public static int login_button = 2131296550;
        public static int login_link = 2131296551;
        public static int mobile_navigation = 2131296582;
        public static int name_edit_text = 2131296614;
        public static int nav_host_fragment = 2131296616;
        public static int nav_view = 2131296618;
        public static int navigation_appointments = 2131296619;
        public static int navigation_home = 2131296627;
        public static int navigation_medication = 2131296628;
        public static int navigation_profile = 2131296629;
        public static int navigation_schedule_appointment = 2131296630;
        public static int navigation_sns24 = 2131296631;
        public static int new_password = 2131296635;
        public static int new_password_edit_text = 2131296636;
        public static int next_med_name = 2131296637;
        public static int next_med_time = 2131296638;
        public static int password_edit_text = 2131296673;
        public static int profile_age = 2131296683;
        public static int profile_email = 2131296684;
        public static int profile_image = 2131296685;
        public static int profile_name = 2131296686;
        public static int profile_utente = 2131296687;
        public static int radio_group_route = 2131296691;
        public static int radio_inhalatory = 2131296692;
        public static int radio_oral = 2131296693;
        public static int radio_topical = 2131296694;
        public static int recycler_appointments_future = 2131296697;
        public static int recycler_appointments_past = 2131296698;
        public static int recycler_medication = 2131296699;
        public static int recycler_time_slots = 2131296700;
        public static int register_button = 2131296701;
        public static int register_link = 2131296702;
        public static int reset_button = 2131296704;
        public static int save_new_password_button = 2131296713;
        public static int spinner_doctor = 2131296756;
        public static int text_ai_result = 2131296799;
        public static int text_date = 2131296800;
        public static int text_empty_medications = 2131296801;
        public static int text_greeting = 2131296802;
        public static int text_med_dosage = 2131296806;
        public static int text_med_name = 2131296807;
        public static int text_med_notes = 2131296808;
        public static int text_med_time = 2131296809;
        public static int text_reason = 2131296810;
        public static int text_time = 2131296811;
        public static int text_title = 2131296812;
        public static int text_type = 2131296813;
        public static int utente_edit_text = 2131296841;

        private id() {
        }
    }

    public static final class color {
        public static int background_color = 2131099677;
        public static int black = 2131099683;
        public static int error_color = 2131099755;
        public static int primary_color = 2131100415;
        public static int primary_dark_color = 2131100416;
        public static int primary_light_color = 2131100419;
        public static int purple_200 = 2131100426;
        public static int purple_500 = 2131100427;
        public static int purple_700 = 2131100428;
        public static int secondary_color = 2131100431;
        public static int secondary_dark_color = 2131100432;
        public static int surface_color = 2131100437;
        public static int teal_200 = 2131100444;
        public static int teal_700 = 2131100445;
        public static int text_primary = 2131100446;
        public static int text_secondary = 2131100447;
        public static int white = 2131100450;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_forgot_password = 2131492892;
        public static int activity_login = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_register = 2131492895;
        public static int activity_reset_password = 2131492896;
        public static int dialog_add_medication = 2131492915;
        public static int dialog_change_password = 2131492916;
        public static int dialog_edit_profile = 2131492917;
        public static int fragment_appointments = 2131492919;
        public static int fragment_home = 2131492920;
        public static int fragment_medication = 2131492921;
        public static int fragment_profile = 2131492922;
        public static int fragment_schedule_appointment = 2131492923;
        public static int fragment_sns24 = 2131492924;
        public static int item_appointment = 2131492927;
        public static int item_medication = 2131492928;
        public static int item_time_slot = 2131492929;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int age_hint = 2131886107;
        public static int already_account = 2131886108;
        public static int app_name = 2131886112;
        public static int default_web_client_id = 2131886152;
        public static int email_hint = 2131886154;
        public static int firebase_database_url = 2131886170;
        public static int forgot_password = 2131886171;
        public static int gcm_defaultSenderId = 2131886172;
        public static int google_api_key = 2131886176;
        public static int google_app_id = 2131886177;
        public static int google_crash_reporting_api_key = 2131886178;
        public static int google_storage_bucket = 2131886179;
        public static int login_button = 2131886183;
        public static int login_title = 2131886184;
        public static int name_hint = 2131886285;
        public static int no_account = 2131886288;
        public static int password_hint = 2131886289;
        public static int project_id = 2131886295;
        public static int register_button = 2131886296;
        public static int register_title = 2131886297;
        public static int title_appointments = 2131886305;
        public static int title_home = 2131886306;
        public static int title_medication = 2131886307;
        public static int title_profile = 2131886308;
        public static int title_sns24 = 2131886309;

        private string() {
        }
    }

    public static final class style {
        public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131952000;
        public static int Theme_Cuida = 2131952162;
        public static int Widget_Cuida_Button = 2131952433;
        public static int Widget_Cuida_CardView = 2131952434;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
