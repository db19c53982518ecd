/*
 * Builds UserProfileViewModel instances for Dagger. get pulls a UserDataRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create and the public
 * constructor give the same kind of factory.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.UserDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserProfileViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The provider is asked on every call, so each get returns a new view model. Whether the
    // repository is shared depends on how that provider is scoped.
    return newInstance(userDataRepositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserProfileViewModel_Factory(userDataRepositoryProvider);
  }

  public static UserProfileViewModel newInstance(UserDataRepository userDataRepository) {
    return new UserProfileViewModel(userDataRepository);
  }
}
