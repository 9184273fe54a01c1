package app.template.list

import app.domain.pojo.template.Template

/**
 * Returns a copy of the templates with [oldTemplate] replaced by [newTemplate].
 * A null old template adds the new one (replacing any template with the same id),
 * a null new template removes the old one.
 * @param oldTemplate A reference to the old template
 * @param newTemplate The new template (or modified replacement)
 */
fun List<Template>?.updateTemplates(oldTemplate: Template?, newTemplate: Template?): List<Template>? {
    // A null receiver is treated as empty; the receiver is never modified.
    val listCopy = this?.toMutableList() ?: mutableListOf()

    when {
        oldTemplate == null && newTemplate != null -> {
            // Matches on id, so adding never leaves two templates with the same id.
            listCopy.removeByName(newTemplate.id)
            listCopy.add(newTemplate)
        }
        oldTemplate != null && newTemplate == null -> listCopy.remove(oldTemplate)
        oldTemplate != null && newTemplate != null -> {
            listCopy.remove(oldTemplate)
            listCopy.add(newTemplate)
        }
    }
    return listCopy
}

private fun MutableList<Template>.removeByName(name: String) {
    val removeIndex = indexOfFirst { template -> template.id == name }
    if (removeIndex >= 0) removeAt(removeIndex)
}

/**
 * Returns "Template_N" with the lowest N from 1 up that no "Template_<number>" name uses yet.
 */
fun List<Template>?.nextTemplateName(): String {
    val regex = "(Template_)[0-9]+".toRegex()
    val templateEnds =
        this?.filter { it.name.matches(regex) }
            ?.mapNotNull { it.name.substringAfterLast('_').toIntOrNull() }
            ?.distinct()?.sorted() ?: listOf()

    var nextIndex = 1
    templateEnds.map {
        // Ends are sorted, so the first value that differs from the running count marks the lowest
        // gap; for example, 1, 2, 4 gives Template_3.
        if (nextIndex != it) return@nextTemplateName "Template_$nextIndex"
        nextIndex++
    }

    return "Template_$nextIndex"
}
