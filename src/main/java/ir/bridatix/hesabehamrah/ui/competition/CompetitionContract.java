/*
 * Declares the competition screen's two display calls: one replaces the shown list with the first
 * page, and the other adds a later page.
 */
package ir.bridatix.hesabehamrah.ui.competition;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.model2.Note;

import java.util.List;

public interface CompetitionContract {

    interface View extends BaseView {
        void showCompetitions(List<Note> competitions);
        void appendCompetitions(List<Note> competitions);
    }
}
