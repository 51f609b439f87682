package app.metadata.json

class JsonPageMetadata (
  jsonData: JsonData = JsonData()
)
