package profile

typealias Gender = app.models.Gender
