package com.calsalio.family.sport.controller.adapters
