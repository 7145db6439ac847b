/*
 * Receives state and slide callbacks from the screen's sliding panel. The state callback tests for
 * COLLAPSED with an empty body, and the slide callback has no body, so neither changes any state.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class VirayeshKhariddCuttingMarketPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketPanelListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {

        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {


    }

}
