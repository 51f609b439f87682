/*
 * Creates the BoardsService network interface from a Retrofit instance via
 * BoardsModule.providesBoardsService. get() pulls Retrofit from its provider and delegates to the
 * static providesBoardsService. The component calls that static method directly after checking the
 * Retrofit it got from AppComponent.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.di;

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service.BoardsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BoardsModule_ProvidesBoardsServiceFactory implements Provider {
  private final BoardsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BoardsModule_ProvidesBoardsServiceFactory(BoardsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BoardsModule_ProvidesBoardsServiceFactory create(BoardsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BoardsModule_ProvidesBoardsServiceFactory(module, retrofitProvider);
  }

  public static BoardsService providesBoardsService(BoardsModule instance, Retrofit retrofit) {
    BoardsService service = instance.providesBoardsService(retrofit);
    // Throws NullPointerException for a null service, keeping null out of the datasource built on
    // top of it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public BoardsService get() {
    // Resolves Retrofit on each call, so each get() asks the module for a service again.
    return providesBoardsService(module, retrofitProvider.get());
  }
}
