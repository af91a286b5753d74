/*
 * Declares the search view contract: one generic callback that takes a result list of any element
 * type.
 */
package ir.bridatix.hesabehamrah.ui.search;

import ir.bridatix.hesabehamrah.base.BaseView;

import java.util.List;

public interface SearchContract {

    interface SearchContractView extends BaseView {

        <E> void showResults(List<E> results);
    }


}
