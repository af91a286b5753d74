/*
 * View callbacks the inbox presenter calls to show loaded push messages and result messages.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.model2.PushMessage;

import java.util.List;

public interface InboxContract {
    interface InboxListView extends BaseView{
        void showItems(List<PushMessage> pushMessageList);
        void showMessage(String message);
    }
}
