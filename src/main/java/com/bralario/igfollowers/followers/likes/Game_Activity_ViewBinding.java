package com.bralario.igfollowers.followers.likes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Game_Activity_ViewBinding implements Unbinder {
    private Game_Activity target;
    private View imgCard1View;
    private View imgCard2View;
    private View imgCard3View;
    private View restartButtonView;
    private View playAgainButtonView;

    public Game_Activity_ViewBinding(Game_Activity game_Activity) {
        this(game_Activity, game_Activity.getWindow().getDecorView());
    }

    public Game_Activity_ViewBinding(final Game_Activity game_Activity, View view) {
        this.target = game_Activity;
        View boundView = Utils.findRequiredView(view, R.id.img_card1, "field 'imgCard1' and method 'imgCard1'");
        game_Activity.imgCard1 = (ImageView) Utils.castView(boundView, R.id.img_card1, "field 'imgCard1'", ImageView.class);
        this.imgCard1View = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                game_Activity.imgCard1(view);
            }
        });
        boundView = Utils.findRequiredView(view, R.id.img_card2, "field 'imgCard2' and method 'imgCard2'");
        game_Activity.imgCard2 = (ImageView) Utils.castView(boundView, R.id.img_card2, "field 'imgCard2'", ImageView.class);
        this.imgCard2View = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                game_Activity.imgCard2(view);
            }
        });
        boundView = Utils.findRequiredView(view, R.id.img_card3, "field 'imgCard3' and method 'imgCard3'");
        game_Activity.imgCard3 = (ImageView) Utils.castView(boundView, R.id.img_card3, "field 'imgCard3'", ImageView.class);
        this.imgCard3View = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                game_Activity.imgCard3(view);
            }
        });
        game_Activity.txtPlayAgain = (TextView) Utils.findRequiredViewAsType(view, R.id.txt_play_again, "field 'txtPlayAgain'", TextView.class);
        game_Activity.txtNewFollowers = (TextView) Utils.findRequiredViewAsType(view, R.id.txt_new_followers, "field 'txtNewFollowers'", TextView.class);
        View methodView = Utils.findRequiredView(view, R.id.restartButton, "method 'btnRestartProcess'");
        this.restartButtonView = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                game_Activity.btnRestartProcess(view);
            }
        });
        methodView = Utils.findRequiredView(view, R.id.playAgainButton, "method 'btnPlayAgain'");
        this.playAgainButtonView = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                game_Activity.btnPlayAgain(view);
            }
        });
    }

    public void unbind() {
        Game_Activity game_Activity = this.target;
        if (game_Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        game_Activity.imgCard1 = null;
        game_Activity.imgCard2 = null;
        game_Activity.imgCard3 = null;
        game_Activity.txtPlayAgain = null;
        game_Activity.txtNewFollowers = null;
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
