/*
 * Builds a TaskTypeWizardPresenter by handing ListModule a GetTypes and a CanCreateType. get()
 * obtains both use cases from their own Providers, and the static method accepts ready-made ones,
 * as DaggerListComponent does. The presenter this produces is what
 * TaskTypeWizardFragment_MembersInjector writes into the fragment.
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateType;
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypes;
import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvidesTaskTypeWizardPresenterFactory implements Provider<TaskTypeWizardPresenter> {
  private final ListModule module;

  private final Provider<GetTypes> getTypesProvider;

  private final Provider<CanCreateType> canCreateTypeProvider;

  public ListModule_ProvidesTaskTypeWizardPresenterFactory(ListModule module,
      Provider<GetTypes> getTypesProvider, Provider<CanCreateType> canCreateTypeProvider) {
    this.module = module;
    this.getTypesProvider = getTypesProvider;
    this.canCreateTypeProvider = canCreateTypeProvider;
  }

  public static ListModule_ProvidesTaskTypeWizardPresenterFactory create(ListModule module,
      Provider<GetTypes> getTypesProvider, Provider<CanCreateType> canCreateTypeProvider) {
    return new ListModule_ProvidesTaskTypeWizardPresenterFactory(module, getTypesProvider, canCreateTypeProvider);
  }

  public static TaskTypeWizardPresenter providesTaskTypeWizardPresenter(ListModule instance,
      GetTypes getTypes, CanCreateType canCreateType) {
    // The null check turns a null presenter from the module into an immediate
    // NullPointerException, instead of a later failure inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesTaskTypeWizardPresenter(getTypes, canCreateType));
  }

  @Override
  public TaskTypeWizardPresenter get() {
    // Java evaluates arguments left to right, so getTypesProvider is asked before
    // canCreateTypeProvider, and both are asked again on every get().
    return providesTaskTypeWizardPresenter(module, getTypesProvider.get(), canCreateTypeProvider.get());
  }
}
