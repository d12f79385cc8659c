/*
 * Presenter contract for a user list fetched by id and search text, an all-users variant, and
 * onDestroy.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface UsersListPresenter {
    void getUserList(int id,String searchText);

    void getAllUsersList();

    void onDestroy();
}
