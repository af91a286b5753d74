/*
 * Shows one competition's name and body in a title and description layout, with no presenter.
 * onNewIntent parses the JSON string in the "competition" extra into a Note, and onBindingReady
 * copies its name and body into the two text views.
 */
package ir.bridatix.hesabehamrah.ui.competitionDetail;

import android.content.Intent;
import android.os.Bundle;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.binding.TitleDescBaseBinding;
import ir.bridatix.hesabehamrah.model2.Note;
import ir.bridatix.hesabehamrah.utils.JsonHelper;

public class CompetitionDetailView extends BaseActivity<TitleDescBaseBinding, BasePresenter> {
    private Note competition;

    @Override
    protected void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();

        if (extras != null) {
            competition = JsonHelper.fromJson(extras.getString("competition"), Note.class);
        }
    }

    @Override
    protected BasePresenter createPresenter () {
        return null;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent is parsed before bindLayout so that competition is already set when
        // onBindingReady reads it. The intent must carry the "competition" extra, or competition
        // stays null.
        onNewIntent(getIntent());
        bindLayout(R.layout.activity_competition_detail);
    }

    @Override public void onBindingReady () {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.competitionDetail));

        binding.contentTitle.setText(competition.getName());
        binding.descText.setText(competition.getBody());
    }
}
