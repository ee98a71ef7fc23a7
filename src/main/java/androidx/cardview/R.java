package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /*  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
    "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
    "<code>#<i>aarrggbb</i></code>".

<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardBackgroundColor = 0x7f040089;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardCornerRadius = 0x7f04008a;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardElevation = 0x7f04008b;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardMaxElevation = 0x7f04008d;

    /*  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardPreventCornerOverlap = 0x7f04008e;

    /*  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardUseCompatPadding = 0x7f04008f;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int contentPadding = 0x7f04011c;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int contentPaddingBottom = 0x7f04011d;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int contentPaddingLeft = 0x7f04011f;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int contentPaddingRight = 0x7f040120;

    /*  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int contentPaddingTop = 0x7f040122;

    /*  <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.  */
    public static final int cardViewStyle = 0x7f040090;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f06002c;

    public static final int cardview_light_background = 0x7f06002d;

    public static final int cardview_shadow_end_color = 0x7f06002e;

    public static final int cardview_shadow_start_color = 0x7f06002f;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070056;

    public static final int cardview_default_elevation = 0x7f070057;

    public static final int cardview_default_radius = 0x7f070058;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f120010;

    public static final int CardView = 0x7f120112;

    public static final int CardView_Dark = 0x7f120113;

    public static final int CardView_Light = 0x7f120114;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 0x1;

    public static final int CardView_android_minWidth = 0x0;

    public static final int CardView_cardBackgroundColor = 0x2;

    public static final int CardView_cardCornerRadius = 0x3;

    public static final int CardView_cardElevation = 0x4;

    public static final int CardView_cardMaxElevation = 0x5;

    public static final int CardView_cardPreventCornerOverlap = 0x6;

    public static final int CardView_cardUseCompatPadding = 0x7;

    public static final int CardView_contentPadding = 0x8;

    public static final int CardView_contentPaddingBottom = 0x9;

    public static final int CardView_contentPaddingLeft = 0xA;

    public static final int CardView_contentPaddingRight = 0xB;

    public static final int CardView_contentPaddingTop = 0xC;

    public static final int[] CardView = new int[]{
        0x101013f, 0x1010140, 0x7f040089, 0x7f04008a, 0x7f04008b,
        0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f04011c, 0x7f04011d,
        0x7f04011f, 0x7f040120, 0x7f040122};

    private styleable() {}
  }
}
