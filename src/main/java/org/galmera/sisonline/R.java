package org.galmera.sisonline;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int splash=0x7f020000;
        public static final int uygulamaikon=0x7f020001;
    }
    public static final class id {
        public static final int altsayfa_webView1=0x7f050006;
        public static final int anasayfa_webView1=0x7f050007;
        public static final int button1=0x7f050005;
        public static final int button2=0x7f050002;
        public static final int button3=0x7f050003;
        public static final int linearLayout1=0x7f050000;
        public static final int linearLayout2=0x7f050001;
        public static final int linearLayout5=0x7f050004;
        public static final int progressBar1=0x7f050009;
        public static final int textView1=0x7f050008;
    }
    public static final class layout {
        public static final int altsayfa=0x7f030000;
        public static final int altsayfa2=0x7f030001;
        public static final int anasayfa=0x7f030002;
        public static final int splash=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int baglantikuruluyor=0x7f040001;
        public static final int baglantiyok=0x7f040002;
        public static final int tmm=0x7f040004;
        public static final int uyari=0x7f040003;
    }
}
