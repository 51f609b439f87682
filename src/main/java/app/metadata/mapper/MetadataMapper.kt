/*
 * Converts between the nested Gson body and the flat Metadata model, carrying only the backlog
 * read flag.
 */
package app.metadata.mapper

import app.metadata.json.JsonAndroid
import app.metadata.json.JsonBacklog
import app.metadata.json.JsonData
import app.metadata.json.JsonMetadataBody
import app.metadata.json.JsonOnboard
import app.metadata.json.JsonPageMetadata
import app.metadata.model.Metadata
import app.transform.Transformer

object MetadataMapper : Transformer<Metadata, JsonMetadataBody>() {

  /**
   * Reads only the top-level data branch; page_metadata is ignored on this path.
   */
  override fun transformFrom(
    source: JsonMetadataBody,
    disambiguate: Boolean
  ): Metadata = Metadata(source.jsonData.jsonAndroid.jsonOnboard.jsonBacklog.read)

  /**
   * Places the flag under page_metadata, leaving top-level data at its defaults.
   */
  override fun transformFrom(source: Metadata): JsonMetadataBody {
    return JsonMetadataBody(
      jsonPageMetadata = JsonPageMetadata(
        jsonData = JsonData(
          jsonAndroid = JsonAndroid(
            jsonOnboard = JsonOnboard(
              jsonBacklog = JsonBacklog(
                read = source.onboardBacklogVisualized
              )
            )
          )
        )
      )
    )
  }

}
