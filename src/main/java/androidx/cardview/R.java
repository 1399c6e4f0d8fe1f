package androidx.cardview;

public final class R {

  private R() {}

  public static final class attr {
    /**
          A background color for the card.
        */
    public static final int cardBackgroundColor = 0x7f04007a;
    /**
          Corner radius for the card.
        */
    public static final int cardCornerRadius = 0x7f04007b;
    /**
          The initial elevation of the card.
        */
    public static final int cardElevation = 0x7f04007c;
    /**
          Maximum elevation of the card.
        */
    public static final int cardMaxElevation = 0x7f04007e;
    /**
          Sets whether CardView should add extra padding to content to avoid overlaps with the CardView
         corners.
        */
    public static final int cardPreventCornerOverlap = 0x7f04007f;
    /**
          Sets whether CardView should add extra padding to content to avoid overlaps with the CardView
         shadows.
        */
    public static final int cardUseCompatPadding = 0x7f040080;
    /**
          An optional param to define the style of the cardView.
        */
    public static final int cardViewStyle = 0x7f040081;
    /**
          Inner padding between the edges of the Card and children of the CardView.
        */
    public static final int contentPadding = 0x7f0400d2;
    /**
          Inner padding between the bottom edge of the Card and children of the CardView.
        */
    public static final int contentPaddingBottom = 0x7f0400d3;
    /**
          Inner padding between the left edge of the Card and children of the CardView.
        */
    public static final int contentPaddingLeft = 0x7f0400d4;
    /**
          Inner padding between the right edge of the Card and children of the CardView.
        */
    public static final int contentPaddingRight = 0x7f0400d5;
    /**
          Inner padding between the top edge of the Card and children of the CardView.
        */
    public static final int contentPaddingTop = 0x7f0400d6;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f060033;
    public static final int cardview_light_background = 0x7f060034;
    public static final int cardview_shadow_end_color = 0x7f060035;
    public static final int cardview_shadow_start_color = 0x7f060036;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070062;
    public static final int cardview_default_elevation = 0x7f070063;
    public static final int cardview_default_radius = 0x7f070064;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f120011;
    public static final int CardView = 0x7f1200e4;
    public static final int CardView_Dark = 0x7f1200e5;
    public static final int CardView_Light = 0x7f1200e6;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007e,
      0x7f04007f, 0x7f040080, 0x7f0400d2, 0x7f0400d3, 0x7f0400d4, 0x7f0400d5,
      0x7f0400d6
    };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    /**
          <p>This corresponds to the attribute: {@link attr#cardBackgroundColor}.
        */
    public static final int CardView_cardBackgroundColor = 2;
    /**
          <p>This corresponds to the attribute: {@link attr#cardCornerRadius}.
        */
    public static final int CardView_cardCornerRadius = 3;
    /**
          <p>This corresponds to the attribute: {@link attr#cardElevation}.
        */
    public static final int CardView_cardElevation = 4;
    /**
          <p>This corresponds to the attribute: {@link attr#cardMaxElevation}.
        */
    public static final int CardView_cardMaxElevation = 5;
    /**
          <p>This corresponds to the attribute: {@link attr#cardPreventCornerOverlap}.
        */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
          <p>This corresponds to the attribute: {@link attr#cardUseCompatPadding}.
        */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
          <p>This corresponds to the attribute: {@link attr#contentPadding}.
        */
    public static final int CardView_contentPadding = 8;
    /**
          <p>This corresponds to the attribute: {@link attr#contentPaddingBottom}.
        */
    public static final int CardView_contentPaddingBottom = 9;
    /**
          <p>This corresponds to the attribute: {@link attr#contentPaddingLeft}.
        */
    public static final int CardView_contentPaddingLeft = 10;
    /**
          <p>This corresponds to the attribute: {@link attr#contentPaddingRight}.
        */
    public static final int CardView_contentPaddingRight = 11;
    /**
          <p>This corresponds to the attribute: {@link attr#contentPaddingTop}.
        */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
