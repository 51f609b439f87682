/*
 * Builds the object graph for the task type list screen. The Builder collects ListModule,
 * TypesModule and an AppComponent. inject then builds the fragment's presenter from the GetTypes
 * and CanCreateType use cases, which rest on the TypesRepository, its NetworkingDatasource, the
 * TypesService and finally the Retrofit taken from AppComponent. No step stores its result, so
 * every inject or repository() call runs the module methods again, from Retrofit upward.
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import app.injection.AppComponent;

import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateType;
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypes;
import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenter;
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment;
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment_MembersInjector;
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerListComponent implements ListComponent {
  private final ListModule listModule;

  private final TypesModule typesModule;

  private final AppComponent appComponent;

  private DaggerListComponent(ListModule listModuleParam,
      TypesModule typesModuleParam,
      AppComponent appComponentParam) {
    this.listModule = listModuleParam;
    this.typesModule = typesModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TaskTypeWizardFragment fragment) {
    injectTaskTypeWizardFragment(fragment);
  }

  private TaskTypeWizardFragment injectTaskTypeWizardFragment(
      TaskTypeWizardFragment instance) {
    TaskTypeWizardFragment_MembersInjector.injectPresenter(instance, taskTypeWizardPresenter());
    return instance;
  }

  private TaskTypeWizardPresenter taskTypeWizardPresenter() {
    // getTypes() and canCreateType() each call repository() separately, so the two use cases get
    // repositories from two separate module calls, not one shared object.
    return ListModule_ProvidesTaskTypeWizardPresenterFactory.providesTaskTypeWizardPresenter(
        listModule, getTypes(), canCreateType());
  }

  private GetTypes getTypes() {
    return ListModule_ProvidesGetTypesFactory.providesGetTypes(listModule, repository());
  }

  @Override
  public TypesRepository repository() {
    return TypesModule_ProvidesTypeRepositoryFactory.providesTypeRepository(typesModule, networkingDatasource());
  }

  private NetworkingDatasource networkingDatasource() {
    return TypesModule_ProvidesNetworkingDatasourceFactory.providesNetworkingDatasource(typesModule, typesService());
  }

  private TypesService typesService() {
    return TypesModule_ProvidesTypesServiceFactory.providesTypesService(typesModule,
        Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private CanCreateType canCreateType() {
    return ListModule_ProvidesCanCreateTypeFactory.providesCanCreateType(listModule, repository());
  }

  public static final class Builder {
    private ListModule listModule;

    private TypesModule typesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Modules left unset fall back to default-constructed ones. AppComponent has no default, so
     * build() throws IllegalStateException if appComponent(...) was never called.
     */
    public ListComponent build() {
      if (listModule == null) {
        this.listModule = new ListModule();
      }
      if (typesModule == null) {
        this.typesModule = new TypesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerListComponent(listModule, typesModule, appComponent);
    }

    public Builder listModule(ListModule listModule) {
      // Passing null throws at once instead of meaning "use the default", because only a field
      // that was never set triggers the default in build().
      this.listModule = Preconditions.checkNotNull(listModule);
      return this;
    }

    public Builder typesModule(TypesModule typesModule) {
      this.typesModule = Preconditions.checkNotNull(typesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
