/*
 * Applies each form resource to FeedbackFormViewModel by storing the form data and refreshing the
 * recipient label, recipient selection, recipient choices and message label; emissions without
 * form data change nothing.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class FeedbackItemCollector(
    private val viewModel: FeedbackFormViewModel
) : FlowCollector<Resource<FeedbackParts>> {
    override suspend fun emit(value: Resource<FeedbackParts>) {
        value.data?.formData?.let {
            viewModel.formData = it

            it.toField?.let { toField ->
                viewModel._toLabel.value = toField.label

                val currentValue = viewModel.to.value
                val choices = toField.choices
                // True when nothing is selected, choices is null, or no choice text matches; with
                // choices Support and Sales, Sales is kept while Old becomes Support.
                val changed = currentValue.isNullOrEmpty() || choices?.none { it.text == viewModel.to.value } != false

                if (changed) {
                    viewModel.to.value = choices?.firstOrNull()?.text
                }

                viewModel._toChoices.value = choices.orEmpty()
            }

            it.messageField?.let { messageField ->
                viewModel._messageLabel.value = messageField.label
            }
        }
    }
}
