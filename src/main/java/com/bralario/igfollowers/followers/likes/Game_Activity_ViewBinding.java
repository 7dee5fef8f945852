/*
 * Wires Game_Activity's annotated views for ButterKnife. The constructor finds each required view
 * inside the given root and puts the three card ImageViews and two TextViews into the activity's
 * fields. It also attaches debounced click listeners that call the card handlers,
 * btnRestartProcess and btnPlayAgain. unbind undoes all of this once.
 */
package com.bralario.igfollowers.followers.likes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so unbind is the one way to reverse the bindings made in the constructor.
 */
public class Game_Activity_ViewBinding implements Unbinder {
    private Game_Activity target;
    /**
     * These view references exist only so unbind can detach the listeners that the constructor
     * set.
     */
    private View imgCard1View;
    private View imgCard2View;
    private View imgCard3View;
    private View restartButtonView;
    private View playAgainButtonView;

    public Game_Activity_ViewBinding(Game_Activity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public Game_Activity_ViewBinding(final Game_Activity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        View boundView = Utils.findRequiredView(source, R.id.img_card1, "field 'imgCard1' and method 'imgCard1'");
        target.imgCard1 = Utils.castView(boundView, R.id.img_card1, "field 'imgCard1'", ImageView.class);
        this.imgCard1View = boundView;
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, which
        // limits rapid double taps on a card.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.imgCard1(view);
            }
        });
        boundView = Utils.findRequiredView(source, R.id.img_card2, "field 'imgCard2' and method 'imgCard2'");
        target.imgCard2 = Utils.castView(boundView, R.id.img_card2, "field 'imgCard2'", ImageView.class);
        this.imgCard2View = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.imgCard2(view);
            }
        });
        boundView = Utils.findRequiredView(source, R.id.img_card3, "field 'imgCard3' and method 'imgCard3'");
        target.imgCard3 = Utils.castView(boundView, R.id.img_card3, "field 'imgCard3'", ImageView.class);
        this.imgCard3View = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.imgCard3(view);
            }
        });
        target.txtPlayAgain = Utils.findRequiredViewAsType(source, R.id.txt_play_again, "field 'txtPlayAgain'", TextView.class);
        target.txtNewFollowers = Utils.findRequiredViewAsType(source, R.id.txt_new_followers, "field 'txtNewFollowers'", TextView.class);
        // Only a click method is bound for the two buttons; Game_Activity gets its own button
        // references through findViewById.
        View methodView = Utils.findRequiredView(source, R.id.restartButton, "method 'btnRestartProcess'");
        this.restartButtonView = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.btnRestartProcess(view);
            }
        });
        methodView = Utils.findRequiredView(source, R.id.playAgainButton, "method 'btnPlayAgain'");
        this.playAgainButtonView = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.btnPlayAgain(view);
            }
        });
    }

    /**
     * A second call throws, because target is cleared on the first call. The activity's fields are
     * nulled first, then each listener is removed and its view reference is dropped.
     */
    public void unbind() {
        Game_Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgCard1 = null;
        target.imgCard2 = null;
        target.imgCard3 = null;
        target.txtPlayAgain = null;
        target.txtNewFollowers = null;
        this.imgCard1View.setOnClickListener(null);
        this.imgCard1View = null;
        this.imgCard2View.setOnClickListener(null);
        this.imgCard2View = null;
        this.imgCard3View.setOnClickListener(null);
        this.imgCard3View = null;
        this.restartButtonView.setOnClickListener(null);
        this.restartButtonView = null;
        this.playAgainButtonView.setOnClickListener(null);
        this.playAgainButtonView = null;
    }
}
