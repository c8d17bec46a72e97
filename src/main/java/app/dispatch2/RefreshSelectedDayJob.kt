package app.dispatch2

internal suspend fun refreshSelectedDayJob(viewModel: CalendarViewModel) {
    // With no selection nothing is loaded, and the old list stays.
    val currentSelected = viewModel.uiState.value.selected ?: return
    val store = CalendarViewModel.getTodoStore(viewModel)
    val todos = store.getTodosByDate(currentSelected.date)
    val undoneCount = store.getAllUndoneData().size
    viewModel._uiState.value =
        viewModel._uiState.value.copy(
            todos = todos,
            undoneCount = undoneCount,
        )
}
