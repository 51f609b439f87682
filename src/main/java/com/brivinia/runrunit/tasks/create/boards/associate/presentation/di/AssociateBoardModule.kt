/*
 * Dagger module that builds the board-search use case and the associate-board presenter. The
 * nameClass given at construction goes to the presenter, which hands it to the view to set up the
 * back button.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di

import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenter
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenterImpl
import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoards
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoardsImpl
import dagger.Module
import dagger.Provides

@Module
class AssociateBoardModule(val nameClass: String) {

    @Provides
    fun providesGetBoards(boardsRepository: BoardsRepository): GetBoards = GetBoardsImpl(boardsRepository)

    @Provides
    fun providesTaskAssociateBoardWizardPresenter(getBoards: GetBoards): TaskAssociateBoardWizardPresenter = TaskAssociateBoardWizardPresenterImpl(nameClass, getBoards)

}
