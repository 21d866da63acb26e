/*
 * Dialog button listener for the preview activity; clicking any button does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.TelvaNix.MusicTooByPlayer.Chandika_BestAudVidDwn_CC.Chandika_Activity_CC.Chandika_PreviewHDVideoActivity_CC;

public class PreviewDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity is ignored.
     */
    public PreviewDialogClickListener(Chandika_PreviewHDVideoActivity_CC activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
